/*
 * Runs the V2Ray tunnel as an Android VPN service. A start command spawns a thread that starts the
 * core on the configured server link; on failure the service stops itself and reports an error
 * state to LogStatus. On success VpnStarter takes over, and startVpn finds the service through
 * V2RayServiceManager's soft reference, opens the tunnel interface and starts tun2socks against
 * the local SOCKS port. stopService tears all of this down and clears that reference.
 */
package com.selnenia.vpn.v2ray.service;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.selnenia.vpn.R;
import com.selnenia.vpn.callbacks.VpnStarter;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.v2ray.ServiceControl;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.io.IOException;
import java.lang.ref.SoftReference;

import kotlin.Unit;

/**
 * The V2Ray tunnel: the core on the server link (the server's ServerCloudFront), then the tunnel
 * interface and tun2socks on the core's SOCKS port.
 */
public class V2RayVpnService extends VpnService implements ServiceControl {

    /**
     * The loopback SOCKS port that tun2socks forwards the tunnel's traffic to.
     */
    static final int SOCKS_PORT = 10808;

    private ConfigUtil configUtil;
    private ParcelFileDescriptor tunFd;
    private Tun2Socks tun2socks;

    @Override
    public void onCreate() {
        super.onCreate();
        configUtil = new ConfigUtil(getApplicationContext());
        // Registering here is what lets the static startVpn reach this instance later.
        V2RayServiceManager.setServiceControl(new SoftReference<>(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The core start runs on its own thread so the service's main thread is never blocked.
        new Thread(() -> runDeferred(this), "V2Ray-start").start();
        // START_NOT_STICKY means Android does not restart the service on its own after killing it.
        return START_NOT_STICKY;
    }

    /** Starts the core off the main thread, then the VPN. */
    public static void runDeferred(V2RayVpnService service) {
        String link = service.configUtil.getServerCloudFront();
        LogStatus.logInfo("V2Ray: connecting to " + link);
        try {
            V2RayServiceManager.startCoreLoop(link);
        } catch (IOException | RuntimeException e) {
            LogStatus.logInfo(e.getMessage());
            // Stops before reporting, so listeners see LEVEL_ERROR only once everything is torn
            // down; that level also makes LogStatus.isTunnelActive false.
            service.stopService();
            service.report(R.string.state_error, e.getMessage(), ConnectionStatus.LEVEL_ERROR);
            return;
        }
        new VpnStarter().invoke();
    }

    /** The core runs: open the interface and start tun2socks. */
    public static Object startVpn() {
        // The reference is soft, so get() can return null once the service has been collected;
        // startVpn then does nothing.
        V2RayVpnService service = (V2RayVpnService) V2RayServiceManager.getServiceControl().get();
        if (service == null) return Unit.INSTANCE;
        try {
            Builder builder = service.new Builder().setSession(service.configUtil.getProfileName())
                    .addAddress("26.26.26.1", 30).addRoute("0.0.0.0", 0)
                    .addDnsServer(service.configUtil.getPrimaryDnsHint());
            service.tunFd = builder.establish();
        } catch (RuntimeException | LinkageError e) {
            // A host without the device's VPN API gives no interface.
            LogStatus.logInfo("VPN interface: " + e);
        }
        // The callback given to tun2socks is what reports LEVEL_CONNECTED, with the profile name
        // as the message.
        service.tun2socks = new Tun2Socks(service.tunFd, "127.0.0.1:" + SOCKS_PORT, "127.0.0.1:" + SOCKS_PORT,
                1500, () -> service.report(R.string.state_connected, service.configUtil.getProfileName(),
                ConnectionStatus.LEVEL_CONNECTED));
        service.tun2socks.start();
        return Unit.INSTANCE;
    }

    private void report(int resId, String message, ConnectionStatus level) {
        LogStatus.updateState(getString(resId), message, resId, level);
    }

    @Override
    public void stopService() {
        // Teardown goes core first, then tun2socks, then the interface. The manager's reference is
        // cleared before stopSelf.
        V2RayServiceManager.stopCoreLoop();
        if (tun2socks != null) tun2socks.stop();
        tun2socks = null;
        try {
            if (tunFd != null) tunFd.close();
        } catch (IOException ignored) {
        }
        tunFd = null;
        V2RayServiceManager.setServiceControl(null);
        stopSelf();
    }
}
