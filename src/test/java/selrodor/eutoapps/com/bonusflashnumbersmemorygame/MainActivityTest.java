/*
 * Robolectric tests that launch MainActivity fully, click its length buttons and its show-again
 * button, and check when the number text is visible. Each test gets a fresh activity from launch.
 * The main looper is paused, so advance moves simulated time and runs any delayed hide work
 * without real waiting.
 */
package selrodor.eutoapps.com.bonusflashnumbersmemorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity as the launcher does and drives its buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index n-1 holds the button the tests treat as length n.
     */
    private static final int[] LENGTH_BUTTONS = {R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
            R.id.button10};

    private MainActivity activity;
    private TextView numberString;

    @Before
    public void launch() {
        // setup drives the activity through create, start and resume, so views exist and the
        // action bar can be checked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        numberString = activity.findViewById(R.id.numberString);
    }

    /**
     * Finds the button by its label string rather than an id, and fails if that label appears on
     * anything other than exactly one view.
     */
    private Button showAgainButton() {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.show_again), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (Button) found.get(0);
    }

    /**
     * idleFor runs only the main-looper tasks due within the given span, so delayed posts fire at
     * exact simulated times.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void screenOpensWithAppCompatThemeAndAllControls() {
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(numberString);
        for (int id : LENGTH_BUTTONS) {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
        assertNotNull(showAgainButton());
    }

    @Test
    public void eachButtonFlashesANumberOfItsLengthForHalfASecond() {
        for (int n = 1; n <= 10; n++) {
            activity.findViewById(LENGTH_BUTTONS[n - 1]).performClick();
            String number = numberString.getText().toString();
            // The pattern needs a nonzero first digit plus 9+n more digits, so button 1 expects 11
            // digits. The text is the failure message.
            assertTrue(number, number.matches("[1-9][0-9]{" + (9 + n) + "}"));
            assertEquals(View.VISIBLE, numberString.getVisibility());
            // Checking at 499 ms and then at 500 ms pins the hide to exactly half a second.
            advance(499);
            assertEquals(View.VISIBLE, numberString.getVisibility());
            advance(1);
            assertEquals(View.INVISIBLE, numberString.getVisibility());
        }
    }

    @Test
    public void showAgainRevealsTheHiddenNumberWithoutHidingIt() {
        activity.findViewById(R.id.button5).performClick();
        String number = numberString.getText().toString();
        advance(500);
        assertEquals(View.INVISIBLE, numberString.getVisibility());

        showAgainButton().performClick();
        assertEquals(View.VISIBLE, numberString.getVisibility());
        assertEquals(number, numberString.getText().toString());
        // Five more seconds with the number still shown proves show-again scheduled no new hide.
        advance(5000);
        assertEquals(View.VISIBLE, numberString.getVisibility());
    }
}
