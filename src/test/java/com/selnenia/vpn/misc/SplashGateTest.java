package com.selnenia.vpn.misc;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.service.VPNService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashGateTest {
    @Test
    public void splashGivesWayOnceTheMainScreenIsCreated() {
        Application app = RuntimeEnvironment.getApplication();
        // The two services that the main screen binds, answering as Android would.
        bind(app, new Intent(app, OpenVPNService.class).setAction("net.openvpn.openvpn.BIND"), OpenVPNService.class);
        bind(app, new Intent(app, VPNService.class), VPNService.class);

        Robolectric.buildActivity(MainClass.class).setup();

        assertFalse(new SplashGate().shouldKeepOnScreen());
    }

    private static void bind(Application app, Intent intent, Class<? extends Service> type) {
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), service.onBind(intent));
    }
}
