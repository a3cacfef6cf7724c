/*
 * Checks that AdsManager reads its stored state at each call: the manager is built first, and
 * values written to SharedPreferences afterwards change its answers. A stored SAVE_TIME allows a
 * connection without an ad, and a BannerHiddenUntil time hides the banner only while it lies in
 * the future.
 */
package com.selnenia.vpn.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Test
    public void rulesFollowTheStoredTimeBannerPauseAndConsent() {
        Context context = RuntimeEnvironment.getApplication();
        // The consent information is one static instance for the process, so it is reset to
        // UNKNOWN before the first checks.
        UserMessagingPlatform.getConsentInformation(context).reset();
        AdsManager ads = new AdsManager(context);
        assertFalse(ads.canConnectWithoutAd());
        assertFalse(ads.isBannerHidden());
        assertFalse(ads.canShowBanner());
        assertFalse(ads.isPremiumActive());

        context.getSharedPreferences("time", Context.MODE_PRIVATE).edit().putLong("SAVE_TIME", 60000L).apply();
        assertTrue(ads.canConnectWithoutAd());

        context.getSharedPreferences("BannerPrefs", Context.MODE_PRIVATE).edit()
                .putLong("BannerHiddenUntil", System.currentTimeMillis() + 60000L).apply();
        assertTrue(ads.isBannerHidden());
        context.getSharedPreferences("BannerPrefs", Context.MODE_PRIVATE).edit()
                .putLong("BannerHiddenUntil", System.currentTimeMillis() - 1L).apply();
        assertFalse(ads.isBannerHidden());
    }
}
