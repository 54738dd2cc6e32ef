/*
 * Robolectric tests of the unlock screen, plus static helpers that ChangePasswordActivityTest also
 * uses. launch and start bring up activities, draw sends a pattern to a lock view as touch events,
 * and status and adLog read the results. The tests cover the first drawing on a fresh install,
 * which drawings unlock, and what back does.
 */
package myapps.com.whatswebscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.whatsz.whatswebscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The top row, then down to the middle of the right column.
     */
    static final int[] PATTERN = {0, 1, 2, 5};

    // starts what the manifest's launcher names, as the host does
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Names the activity the manifest marks as launcher, which
        // freshInstallStoresTheFirstDrawing checks is LoginActivity.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    // starts the activity that an intent names
    static Activity start(Intent intent) throws Exception {
        // Because the class is taken from the intent's component, this also starts screens that
        // another activity opened. setup() creates, starts and resumes the activity and makes it
        // visible before a test touches it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    // a finger down on the first dot (row * 3 + column), over the others, then up
    static void draw(Activity activity, int lockViewId, int... dots) {
        android.view.View view = activity.findViewById(lockViewId);
        int action = MotionEvent.ACTION_DOWN;
        for (int dot : dots) {
            // Each touch lands in the centre of its dot's cell. For dot 5, the column is 5 % 3 = 2
            // and the row is 5 / 3 = 1, so x = 2.5 * width / 3 and y = 1.5 * height / 3.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + .5f) * view.getWidth() / 3, (dot / 3 + .5f) * view.getHeight() / 3, 0));
            // Only the first touch is a down, and the rest continue the same stroke.
            action = MotionEvent.ACTION_MOVE;
        }
        // The lift's position selects no dot; it only ends the stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    static String status(Activity activity, int textId) {
        return ((TextView) activity.findViewById(textId)).getText().toString();
    }

    static List<String> adLog() {
        // Returns the ad classes' log lines in the order they were logged.
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).toList();
    }

    @Test
    public void freshInstallStoresTheFirstDrawing() throws Exception {
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        draw(login, R.id.ui_patternLockview, PATTERN);
        assertEquals("Confirm Pattern", status(login, R.id.ui_alertnote));
        // No started intent means the screen waits for a confirmation instead of unlocking.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void sameDrawingUnlocks() throws Exception {
        Activity login = launch();
        draw(login, R.id.ui_patternLockview, PATTERN);
        draw(login, R.id.ui_patternLockview, PATTERN);
        assertEquals("Pattern is Matched", status(login, R.id.ui_alertnote));
        assertEquals(NavigationAcitivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sameDotsInAnotherOrderAreRefused() throws Exception {
        Activity login = launch();
        draw(login, R.id.ui_patternLockview, PATTERN);
        // The same dots reversed are refused, because the stored pattern keeps their order.
        draw(login, R.id.ui_patternLockview, 5, 2, 1, 0);
        TextView text = login.findViewById(R.id.ui_alertnote);
        assertEquals("Pattern is not Matched", text.getText().toString());
        assertEquals(login.getResources().getColor(R.color.colorAccent), text.getCurrentTextColor());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void restartAcceptsOnlyTheStoredPattern() throws Exception {
        // On the first launch there is only one drawing. The second launch refuses the diagonal
        // and accepts PATTERN, which shows the first drawing was stored without a confirmation.
        draw(launch(), R.id.ui_patternLockview, PATTERN);
        Activity login = launch();
        draw(login, R.id.ui_patternLockview, 0, 4, 8);
        assertEquals("Pattern is not Matched", status(login, R.id.ui_alertnote));
        draw(login, R.id.ui_patternLockview, PATTERN);
        assertEquals("Pattern is Matched", status(login, R.id.ui_alertnote));
    }

    @Test
    public void backMovesTheTaskToTheBack() throws Exception {
        Activity login = launch();
        login.onBackPressed();
        // Back sends the task to the background and also finishes this screen.
        assertTrue(shadowOf(login).isTaskMovedToBack());
        assertTrue(login.isFinishing());
    }

    @Test
    public void changeScreenStartsWithItsAds() {
        // Opened directly, without unlocking, the change screen still asks for a reset and loads
        // the interstitial before the banner.
        Activity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        assertEquals("Reset your pattern", status(change, R.id.ui_changealerttext));
        assertEquals(List.of("interstitial loaded fullscreen-ad-unit", "banner loaded"), adLog());
    }
}
