/*
 * Checks that AdsConsent allows no ad requests before consent is gathered and does allow them
 * after. The User Messaging Platform state is reset first, so an earlier run cannot leave consent
 * already given. Once the main looper has run, gatherConsent must have called its listener exactly
 * once with a null error.
 */
package com.selnenia.vpn.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    @Test
    public void gatheredConsentAllowsAdRequests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserMessagingPlatform.getConsentInformation(activity).reset();
        AdsConsent consent = AdsConsent.getInstance(activity);
        assertFalse(consent.canRequestAds());

        List<ConsentFormError> results = new ArrayList<>();
        consent.gatherConsent(activity, results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(results.size() == 1);
        assertNull(results.get(0));
        assertTrue(consent.canRequestAds());
    }
}
