/*
 * Tests the main screen's buttons and its back key on a fully set-up MainActivity. Ad and
 * analytics calls are checked through the Android log, which the AdView and FirebaseAnalytics
 * classes on the build path write to. Started activities are read back from the Robolectric shadow
 * without being run. The one exception is the about screen, which is built from its intent so the
 * test can check what it shows. The back key opens a dialog whose buttons either finish the screen
 * or open the store page.
 */
package com.fendevo.laguanaktpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already taken
     * through create, start, resume and visible.
     */
    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Only the start of the message is matched, because the rest holds the request or Bundle as
     * printed by toString.
     */
    static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(start));
    }

    @Test
    public void startRequestsAdAndLogsSelectContent() {
        assertTrue(logged("AdView", "loadAd"));
        assertTrue(logged("FirebaseAnalytics", "logEvent select_content"));
    }

    @Test
    public void aboutOpensAboutScreen() {
        main.findViewById(R.id.about_us).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());
        About_Activity about = Robolectric.buildActivity(About_Activity.class, next).setup().get();
        assertTrue(StartTest.shows(about, "Lagu Anak TPA"));
    }

    @Test
    public void shareSendsStoreLinkAndLogsIt() {
        main.findViewById(R.id.shareimg).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.fendevo.laguanaktpa"));
        assertTrue(logged("FirebaseAnalytics", "logEvent share_image"));
    }

    /** Presses back and taps the dialog's button. */
    void pressBackThenTap(int which) {
        // onKeyDown must return true, meaning the dialog took the back key and the screen was not
        // closed.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Lagu Anak TPA", shadowOf(dialog).getTitle().toString());
        dialog.getButton(which).performClick();
        // Runs any work the button's handler posted to the main looper, so the caller's asserts
        // see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backDialogYesFinishes() {
        pressBackThenTap(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backDialogRateOpensStoreAppOrElseWebPage() {
        pressBackThenTap(DialogInterface.BUTTON_NEGATIVE);
        // Without checkActivities, Robolectric records any started intent, so the first tap
        // reports the market: link.
        assertEquals("market://details?id=com.fendevo.laguanaktpa",
                shadowOf(main).getNextStartedActivity().getDataString());

        // No store app: only a browser takes ACTION_VIEW.
        shadowOf(main.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an intent that no activity can handle throws
        // ActivityNotFoundException. The market: link therefore fails, and the Rate button must
        // fall back to the http page, which only this registered browser filter resolves.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        pressBackThenTap(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("http://play.google.com/store/apps/details?id=com.fendevo.laguanaktpa",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Neither tap on Rate may finish the main screen.
        assertFalse(main.isFinishing());
    }
}
