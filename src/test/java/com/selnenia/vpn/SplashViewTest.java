/*
 * Checks that tapping the splash screen's button starts the package's launcher activity and
 * finishes the splash. The shadow package manager is first given an activity with a MAIN and
 * LAUNCHER filter, so the started intent has a component to compare against.
 */
package com.selnenia.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {
    @Test
    public void startGivesWayToTheLauncher() {
        // The launcher activity that the manifest names; a stand-in name while none is declared.
        ComponentName launcher = new ComponentName(RuntimeEnvironment.getApplication(), "com.selnenia.vpn.MainClass");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers the activity first, so the filter added next has an activity to attach to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);

        SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
        splash.findViewById(R.id.button).performClick();

        // This is null if the click started nothing, and the next line would then fail with a
        // NullPointerException rather than a mismatch.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(launcher, next.getComponent());
        assertTrue(splash.isFinishing());
    }
}
