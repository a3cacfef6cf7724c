/*
 * Checks that DefaultAppUpdateHelper starts an immediate in-app update only when the store reports
 * one. The helper gets an activity and a result launcher, and its updateManager here is a
 * FakeAppUpdateManager from Play Core's testing package, whose state the test sets. Each build
 * call queries the fake, and idling the main looper lets its callbacks run before the flow's
 * visibility is checked.
 */
package com.selnenia.vpn.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateHelperTest {
    @Test
    public void checkFindsNoUpdateAndStartsTheFlowOnlyWhenOneIsAvailable() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        // Registered right after create, because androidx requires result launchers to be
        // registered before the activity reaches STARTED; the result itself is ignored.
        ActivityResultLauncher<IntentSenderRequest> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), result -> {});

        AppUpdateHelper helper = new DefaultAppUpdateHelper(activity, launcher);
        // The cast works only because updateManager holds the fake in this build, which lets the
        // test set update availability.
        FakeAppUpdateManager store = (FakeAppUpdateManager) helper.updateManager;
        helper.build();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isImmediateFlowVisible());

        // Marks an update with version code 2 as available, so the next build must show the
        // immediate flow.
        store.setUpdateAvailable(2);
        helper.build();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isImmediateFlowVisible());
    }
}
