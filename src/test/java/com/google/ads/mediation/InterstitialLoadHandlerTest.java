/*
 * Checks under Robolectric that an interstitial load with no fill reaches the mediation listener
 * through InterstitialLoadHandler. The ad library's load is started with the handler as its
 * callback, and the main looper is then drained so that callback runs. The listener must receive
 * exactly one failure, which carries the same adapter and the no-fill code.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoadHandlerTest {
    @Test
    public void unfilledInterstitialReachesTheMediationListener() {
        // An empty anonymous subclass is enough here, because the listener only checks its
        // identity.
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {};
        List<AdError> failures = new ArrayList<>();
        MediationInterstitialListener listener = new MediationInterstitialListener() {
            @Override
            public void onAdLoaded(MediationInterstitialAdapter loaded) {}

            @Override
            public void onAdFailedToLoad(MediationInterstitialAdapter failed, AdError error) {
                // The handler must pass on the very adapter it was built with, not a copy or
                // another instance.
                assertSame(adapter, failed);
                failures.add(error);
            }
        };
        InterstitialAd.load(RuntimeEnvironment.getApplication(), "unit", new AdRequest.Builder().build(),
                new InterstitialLoadHandler(adapter, listener));
        // The load result is delivered on the main looper, so the failure list would still be
        // empty without this drain.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures.size());
        assertEquals(LoadAdError.ERROR_CODE_NO_FILL, failures.get(0).getCode());
    }
}
