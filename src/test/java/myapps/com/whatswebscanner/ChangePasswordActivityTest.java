/*
 * Robolectric tests that reach the change screen as a user does, by storing and unlocking with
 * PATTERN and pressing the change button. Each test then draws on it with LoginActivityTest's
 * helpers and reads its status text. Some tests start a fresh login screen to see which pattern is
 * stored afterwards.
 */
package myapps.com.whatswebscanner;

import static myapps.com.whatswebscanner.LoginActivityTest.PATTERN;
import static myapps.com.whatswebscanner.LoginActivityTest.adLog;
import static myapps.com.whatswebscanner.LoginActivityTest.draw;
import static myapps.com.whatswebscanner.LoginActivityTest.launch;
import static myapps.com.whatswebscanner.LoginActivityTest.start;
import static myapps.com.whatswebscanner.LoginActivityTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.whatsz.whatswebscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    /**
     * The bottom row shares no dot with PATTERN, so neither can pass as the other.
     */
    static final int[] NEW_PATTERN = {6, 7, 8};
    Activity navigation, change;

    // stores PATTERN, unlocks with it and presses the button on the screen that opens
    @Before
    public void openChangeScreen() throws Exception {
        // The first drawing on a fresh install stores PATTERN and the equal second one unlocks,
        // and only that second drawing starts the next screen.
        Activity login = launch();
        draw(login, R.id.ui_patternLockview, PATTERN);
        draw(login, R.id.ui_patternLockview, PATTERN);
        // Kept in a field so a test can press the change button again after the change screen
        // finishes.
        navigation = start(shadowOf(login).getNextStartedActivity());
        navigation.findViewById(R.id.change_pattern).performClick();
        change = start(shadowOf(navigation).getNextStartedActivity());
    }

    @Test
    public void unlockedScreenLeadsToTheChangeScreen() {
        assertTrue(change instanceof ChangePasswordActivity);
        assertEquals("Reset your pattern", status(change, R.id.ui_changealerttext));
    }

    @Test
    public void threeDrawingsChangeThePattern() throws Exception {
        draw(change, R.id.ui_changelockview, PATTERN);
        assertEquals("Draw New Pattern", status(change, R.id.ui_changealerttext));
        draw(change, R.id.ui_changelockview, NEW_PATTERN);
        assertEquals("Confirm New Pattern", status(change, R.id.ui_changealerttext));
        draw(change, R.id.ui_changelockview, NEW_PATTERN);
        // The screen closes only after a matching confirmation, and a fresh login then refuses the
        // old pattern and accepts the new one, so the store was overwritten.
        assertTrue(change.isFinishing());
        Activity login = launch();
        draw(login, R.id.ui_patternLockview, PATTERN);
        assertEquals("Pattern is not Matched", status(login, R.id.ui_alertnote));
        draw(login, R.id.ui_patternLockview, NEW_PATTERN);
        assertEquals("Pattern is Matched", status(login, R.id.ui_alertnote));
    }

    @Test
    public void currentPatternIsAskedUntilDrawnOnEachVisit() throws Exception {
        draw(change, R.id.ui_changelockview, NEW_PATTERN);
        assertEquals("Pattern not matched", status(change, R.id.ui_changealerttext));
        draw(change, R.id.ui_changelockview, PATTERN);
        assertEquals("Draw New Pattern", status(change, R.id.ui_changealerttext));
        // A new change screen from the same button starts again at the current-pattern step, so
        // earlier progress is not carried over.
        change.finish();
        navigation.findViewById(R.id.change_pattern).performClick();
        Activity again = start(shadowOf(navigation).getNextStartedActivity());
        draw(again, R.id.ui_changelockview, NEW_PATTERN);
        assertEquals("Pattern not matched", status(again, R.id.ui_changealerttext));
    }

    @Test
    public void differentConfirmationStoresNothingAndStartsTheNewPatternAgain() throws Exception {
        draw(change, R.id.ui_changelockview, PATTERN);
        draw(change, R.id.ui_changelockview, NEW_PATTERN);
        // The diagonal differs from NEW_PATTERN, so the confirmation fails.
        draw(change, R.id.ui_changelockview, 0, 4, 8);
        assertEquals("New Pattern not matched", status(change, R.id.ui_changealerttext));
        assertFalse(change.isFinishing());
        Activity login = launch();
        draw(login, R.id.ui_patternLockview, PATTERN);
        assertEquals("Pattern is Matched", status(login, R.id.ui_alertnote));
        // After a failed confirmation the screen asks for a new pattern, not the current one, so
        // this drawing becomes the one to confirm.
        draw(change, R.id.ui_changelockview, 0, 4, 8);
        assertEquals("Confirm New Pattern", status(change, R.id.ui_changealerttext));
        draw(change, R.id.ui_changelockview, 0, 4, 8);
        assertTrue(change.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialThenReloadsIt() {
        change.onBackPressed();
        // The first two entries come from opening the change screen, and the screens opened before
        // it log nothing under Ads. InterstitialAd here reports closing as soon as it shows, so
        // the reload is logged before onBackPressed returns.
        assertEquals(List.of("interstitial loaded fullscreen-ad-unit", "banner loaded",
                "interstitial shown", "interstitial loaded fullscreen-ad-unit"), adLog());
        assertTrue(change.isFinishing());
    }
}
