/*
 * Runs a number-flash memory drill: each of ten buttons puts a freshly generated random digit
 * string into the numberString TextView and makes it visible. The strings run from 11 digits for
 * button1 up to 20 for button10. Every click then calls delayedHide, which uses the one shared
 * Handler to make the view invisible 500 ms later. onClick1 only makes the view visible again.
 * onCreate has to set the layout before attaching listeners, because every view is found with
 * findViewById on that layout.
 */
package selrodor.eutoapps.com.bonusflashnumbersmemorygame;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

/**
 * Holds only the random source and the hide scheduler; the TextView is looked up again on each
 * click, so no view reference is kept between clicks.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * One generator shared by all ten click listeners; the no-argument constructor very likely
     * seeds each new instance differently, so a new activity yields a new sequence.
     */
    private Random randomGen = new Random();
    /**
     * Created with no Looper argument while the activity is built on the main thread, so it binds
     * to that thread's Looper and each posted hide runs on the UI thread, where changing a view is
     * allowed.
     */
    private Handler handler = new Handler();

    /**
     * Posts a hide to the handler, to run 500 ms from now. A hide still pending from an earlier
     * click is removed first, so each new number stays on screen for the full 500 ms.
     */
    private void delayedHide(final TextView tvArg) {
        // A null token matches every callback and message on this handler; since delayedHide is
        // the only code that posts to it, only earlier hides are dropped.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE rather than GONE, so the TextView keeps its space in the layout and
                // the views around it do not move each time a number disappears.
                tvArg.setVisibility(View.INVISIBLE);
            }
        }, 500);    // delay in milliseconds
    }

    /**
     * Makes the number visible again without scheduling a hide, so it stays shown until a button
     * click schedules one. A hide still pending from a click less than 500 ms earlier is not
     * cancelled here and will still fire. A public void method taking a View is the form Android
     * requires for a handler named in a layout's onClick attribute.
     */
    public void onClick1(View view) {

        // show the number text view again
        TextView numberStringTV = findViewById(R.id.numberString);
        numberStringTV.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, which would otherwise
        // find no buttons and return null.
        setContentView(R.layout.activity_main);

        Button button1 = findViewById(R.id.button1);
        // Each click builds its string from a 9-digit head plus single digits. nextInt(900000000)
        // gives 0 to 899999999, and adding 100000000 shifts that to 100000000 to 999999999, so the
        // head always has nine digits and never starts with 0. For example, a head of 123456789
        // followed by draws 0 and 7 gives "12345678907". Each trailing digit is its own
        // nextInt(10) from 0 to 9, so trailing zeros can appear.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                // Set visible before the new text because the hide from an earlier click may have
                // left the view INVISIBLE.
                numberStringTV.setVisibility(View.VISIBLE);
                // 11 digits: a 9-digit number followed by 2 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                // The hide is scheduled after the text is set, so the number stays on screen for
                // about 500 ms from the click.
                delayedHide(numberStringTV);
            }
        });

        // Same steps as button1 with one more trailing digit; the ten listeners differ only in how
        // many nextInt(10) draws follow the head, so each length is 9 plus that count.
        Button button2 = findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 12 digits: a 9-digit number followed by 3 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                // This also cancels a hide left pending by any other button, since all the
                // listeners share the one Handler.
                delayedHide(numberStringTV);
            }
        });

        // The fixed length per button depends on the head's range starting at 100000000; with a
        // lower start, small heads would print with fewer digits and the string would come out
        // shorter.
        Button button3 = findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 13 digits: a 9-digit number followed by 4 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                delayedHide(numberStringTV);
            }
        });

        // The head always fits in an int, because 999999999 is below Integer.MAX_VALUE of
        // 2147483647.
        Button button4 = findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 14 digits: a 9-digit number followed by 5 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                delayedHide(numberStringTV);
            }
        });

        Button button5 = findViewById(R.id.button5);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 15 digits: a 9-digit number followed by 6 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                delayedHide(numberStringTV);
            }
        });


        Button button6 = findViewById(R.id.button6);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                // Pressing the same button again still shows a different string, because every
                // digit is redrawn from randomGen and nothing from the previous number is reused.
                numberStringTV.setVisibility(View.VISIBLE);
                // 16 digits: a 9-digit number followed by 7 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                // The display time is 500 ms whatever the length, because delayedHide takes no
                // length argument.
                delayedHide(numberStringTV);
            }
        });


        Button button7 = findViewById(R.id.button7);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 17 digits: a 9-digit number followed by 8 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                delayedHide(numberStringTV);
            }
        });


        Button button8 = findViewById(R.id.button8);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                // If this click comes while an earlier number is still shown, the text is replaced
                // at once and the 500 ms count restarts from this click.
                numberStringTV.setVisibility(View.VISIBLE);
                // 18 digits: a 9-digit number followed by 9 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                delayedHide(numberStringTV);
            }
        });


        // The digits are joined as strings rather than computed as one number: from here on the
        // value could exceed Long.MAX_VALUE, 9223372036854775807, which itself has only 19 digits.
        Button button9 = findViewById(R.id.button9);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 19 digits: a 9-digit number followed by 10 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                delayedHide(numberStringTV);
            }
        });


        // The longest string is 9 head digits plus 11 draws, 20 in all, so this listener makes the
        // most random calls per click, twelve.
        Button button10 = findViewById(R.id.button10);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the TextView widget
                TextView numberStringTV = findViewById(R.id.numberString);
                numberStringTV.setVisibility(View.VISIBLE);
                // 20 digits: a 9-digit number followed by 11 random digits
                numberStringTV.setText(Integer.toString(randomGen.nextInt(900000000) + 100000000)
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10))
                        + Integer.toString(randomGen.nextInt(10)));

                // The view passed here is held by the posted Runnable until the hide runs or a
                // later click removes it.
                delayedHide(numberStringTV);
            }
        });

    }
}
