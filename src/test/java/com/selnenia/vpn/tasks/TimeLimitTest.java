/*
 * Checks that a connected session ends itself once its allowed time runs out. The test takes the
 * VPNService hosted by StartApp, starts the tunnel, reports the connected state and advances the
 * paused main looper past one hour so that scheduled work runs. It then drains every
 * started-service intent and expects stopTunnel among them, along with a zeroed saved time and an
 * emptied "cris_pref_1" preference file. The @After method resets the static LogStatus level so it
 * does not leak into other tests.
 */
package com.selnenia.vpn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.R;
import com.selnenia.vpn.StartApp;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeLimitTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void disconnect() {
        LogStatus.updateState("", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    @Test
    public void theTunnelStopsWhenTheConnectedTimeRunsOut() throws Exception {
        VPNService vpn = (VPNService) StartApp.hostServices(app).get(VPNService.class.getName());
        new ConfigUtil(app).setServerHost("127.0.0.1");
        Robolectric.buildActivity(MainClass.class).setup();
        VPNService.startTunnel(vpn);
        LogStatus.updateState(app.getString(R.string.state_connected), "", R.string.state_connected, ConnectionStatus.LEVEL_CONNECTED);

        // A fresh session gets one hour; two seconds after it runs out the expiry is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1).plusSeconds(3));

        List<String> actions = new ArrayList<>();
        // Drains every recorded start, since stopTunnel need not be the first intent queued.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) actions.add(started.getAction());
        assertTrue(actions.contains("stopTunnel"));
        // The default of -1 tells a missing key apart from a stored 0, so this proves that 0 was
        // written.
        assertEquals(0L, app.getSharedPreferences("time", Context.MODE_PRIVATE).getLong("SAVE_TIME", -1));
        assertTrue(app.getSharedPreferences("cris_pref_1", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
