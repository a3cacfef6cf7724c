/*
 * Drives the coins screen under Robolectric. Each test seeds the reward preferences file, starts
 * the activity through create, start and resume, drains the main looper, and reads the views
 * through the generated CoinBinding. The tests cover the balance and device panel fed by a battery
 * broadcast, the banner and rewarded video falling back when unfilled, and coins turned into
 * pending time stored for the main screen to collect.
 */
package com.selnenia.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;
import com.selnenia.vpn.databinding.CoinBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinsViewTest {
    private SharedPreferences mrz;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears stored consent information, so each test starts with no earlier consent answer
        // and the screen gathers consent again on start.
        UserMessagingPlatform.getConsentInformation(context).reset();
        // The screen keeps its coins and its pending reward in a file named
        // getDefaultSharedPreferences, which is not the app's default preferences file;
        // MainClassTest reads the reward from this same file.
        mrz = context.getSharedPreferences("getDefaultSharedPreferences", Context.MODE_PRIVATE);
    }

    private CoinBinding open() {
        ActivityController<CoinsView> controller = Robolectric.buildActivity(CoinsView.class).setup();
        // Idling lets the work posted during setup, such as consent and ad loads, finish before
        // any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Binds to the layout the activity already inflated, found by its root id, rather than
        // inflating a new one.
        return CoinBinding.bind(controller.get().findViewById(R.id.constraintLayout));
    }

    @Test
    public void showsTheBalanceAndTheDevicePanel() {
        mrz.edit().putInt("coins", 7).apply();
        CoinBinding b = open();
        // The temperature extra is in tenths of a degree, so 312 shows as 31.2 °C; level 57 over
        // scale 100 shows as 57%.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        // Registered receivers only get the broadcast when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("7", b.coins.getText().toString());
        assertEquals("Battery: 57%", b.batteryLevel.getText().toString());
        assertEquals("Temperature: 31.2 °C", b.temperatureLevel.getText().toString());
        assertTrue(b.phoneModel.getText().length() > 1);
        assertTrue(b.totalram.getText().toString().startsWith("Total RAM: "));
        assertTrue(b.processes.getText().toString().startsWith("Processes: "));
        assertTrue(b.appsUsed.getText().toString().startsWith("Apps: "));
        assertTrue(b.wifi.getText().toString().startsWith("Wi-Fi: "));
    }

    @Test
    public void bannerAndVideoEndInTheNoFillFallback() {
        CoinBinding b = open();
        // Consent was gathered on start: the banner was requested and, unfilled, stays hidden.
        assertTrue(b.adViewContainer.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, b.bannerLayout.getVisibility());

        b.claimButton.performClick();
        // The button stays disabled while the video loads and is enabled again only after the
        // failed load is handled on the looper.
        assertTrue(!b.claimButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.claimButton.isEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No video available: "));
        // A failed video grants nothing, so the balance stays at 0.
        assertEquals("0", b.coins.getText().toString());
    }

    @Test
    public void requestTurnsCoinsIntoPendingTimeForTheMainScreen() {
        // A reward is already pending at 1000 ms, so the request must add to AddedTime rather than
        // replace it.
        mrz.edit().putInt("coins", 3).putLong("isAdded", 1).putLong("AddedTime", 1000L).apply();
        CoinBinding b = open();
        b.requestButton.performClick();
        assertEquals("0", b.coins.getText().toString());
        assertEquals(1, mrz.getLong("isAdded", 0));
        // Worked case: 3 coins on top of 1000 ms give 1000 + 3 × MILLIS_PER_COIN, the balance
        // drops to 0, and isAdded stays 1 for the main screen to collect.
        assertEquals(1000L + 3 * CoinsView.MILLIS_PER_COIN, mrz.getLong("AddedTime", 0));

        // With no coins left a second request adds nothing.
        b.requestButton.performClick();
        assertEquals(1000L + 3 * CoinsView.MILLIS_PER_COIN, mrz.getLong("AddedTime", 0));
    }
}
