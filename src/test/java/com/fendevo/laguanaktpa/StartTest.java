/*
 * Starts the app the way a launcher would, resolving the entry activity from the manifest. It then
 * waits for the splash to hand over to MainActivity and checks that the main screen fills its
 * grid. MainActivityTest also uses the shows helper to find text on a screen.
 */
package com.fendevo.laguanaktpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the launcher that the manifest names and follows it to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenOpensMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent, rather than naming Splash_Activity, makes the test fail
        // if the manifest points anywhere else.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(type, launch).setup().get();
        // The launcher entry must be the splash screen, and it must show the app title.
        assertEquals(Splash_Activity.class, splash.getClass());
        assertTrue(shows(splash, "Lagu Anak TPA"));

        // The splash thread starts the main screen and then finishes, so wait for the finish.
        for (int waited = 0; !splash.isFinishing() && waited < 10000; waited += 100) {
            // Polls every 100 ms for at most 10 seconds, so a splash that never finishes fails the
            // test instead of hanging it.
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity returns null if the splash finished without starting anything, so
        // the message names that case.
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(50, ((GridView) main.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // A TextView matches when its text contains the given string, ignoring case, so a longer
        // title still counts.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
