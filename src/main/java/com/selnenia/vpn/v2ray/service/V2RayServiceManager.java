package com.selnenia.vpn.v2ray.service;

import android.os.SystemClock;

import com.selnenia.vpn.callbacks.ServiceTimeoutAction;
import com.selnenia.vpn.host.ServiceHost;
import com.selnenia.vpn.v2ray.ServiceControl;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.io.IOException;
import java.lang.ref.SoftReference;

import kotlin.Unit;
import libv2ray.V2RayCore;

/**
 * Keeps the running V2Ray service and its core.
 */
public final class V2RayServiceManager {

    private static SoftReference<ServiceControl> serviceControl;
    private static V2RayCore core;

    private V2RayServiceManager() {
    }

    public static SoftReference<ServiceControl> getServiceControl() {
        return serviceControl;
    }

    static void setServiceControl(SoftReference<ServiceControl> control) {
        serviceControl = control;
    }

    /** Starts the core on the server link; the time the server took to answer goes to the log. */
    static void startCoreLoop(String link) throws IOException {
        long started = SystemClock.elapsedRealtime();
        V2RayCore startedCore = new V2RayCore(link);
        startedCore.start();
        core = startedCore;
        new ServiceTimeoutAction().invoke(SystemClock.elapsedRealtime() - started);
    }

    static void stopCoreLoop() {
        if (core != null) core.stop();
        core = null;
    }

    public static Object onTimeout(Long delay) {
        LogStatus.logInfo("V2Ray: server answered in " + delay + " ms");
        return Unit.INSTANCE;
    }

    /** A result the running service reports goes to the log that the main screen shows. */
    public static void onServiceResult(ServiceHost host, Object result) {
        LogStatus.logInfo("V2Ray: " + result);
    }
}
