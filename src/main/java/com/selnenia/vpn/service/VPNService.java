package com.selnenia.vpn.service;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.selnenia.vpn.R;
import com.selnenia.vpn.connectivity.DeviceStateReceiver;
import com.selnenia.vpn.core.vpnutils.TunnelUtils;
import com.selnenia.vpn.statistic.Statistic;
import com.selnenia.vpn.statistic.StatisticData;
import com.selnenia.vpn.tasks.ServiceTask;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.v2ray.ServiceControl;
import com.selnenia.vpn.v2ray.service.V2RayServiceManager;
import com.selnenia.vpn.v2ray.service.V2RayVpnService;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.io.IOException;
import java.lang.ref.SoftReference;

import dnstt.DnsttClient;

/**
 * The tunnel service for every type but OpenVPN (SSH, UDP/Hysteria, DNS tunnel, V2Ray). The main
 * screen sends it "startTunnel" and "stopTunnel"; DeviceStateReceiver, which it registers while a
 * tunnel runs, sends "reconnectTunnel".
 * It reads the chosen server and network from ConfigUtil and reports to LogStatus.
 */
public class VPNService extends VpnService {

    public static final String ACTION_START = "startTunnel";
    public static final String ACTION_STOP = "stopTunnel";
    public static final String ACTION_RECONNECT = "reconnectTunnel";
    public static final int MTU = 1500;

    /** What the bound screen implements; the service hands the OpenVPN type back to it. */
    public interface InjectorListener {
        void startOpenVPN();
    }

    public class MyBinder extends Binder {
        public VPNService getService() {
            return VPNService.this;
        }
    }

    private final IBinder binder = new MyBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InjectorListener injectorListener;
    private ConfigUtil configUtil;
    private volatile boolean running;
    private volatile SSHTunnelService sshTunnel;
    private volatile UDPTunnelService udpTunnel;
    private volatile DnsttClient dnstt;
    private volatile DeviceStateReceiver deviceStateReceiver;

    public VPNService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        configUtil = new ConfigUtil(getApplicationContext());
    }

    public void setInjectorListener(InjectorListener listener) {
        injectorListener = listener;
    }

    public boolean isTunnelActive() {
        return running && LogStatus.getLastLevel() == ConnectionStatus.LEVEL_CONNECTED;
    }

    /** A config is there once a server has been chosen for the tunnel type. */
    public boolean hasConfig() {
        return !configUtil.getServerHost().isEmpty() || !configUtil.getServerCloudFront().isEmpty();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_START.equals(action)) {
            // A new session counts from 0 B, however the one before it ended.
            Statistic counts = StatisticData.getStatisticData().getCache();
            synchronized (counts) {
                counts.bytesIn = counts.bytesOut = 0L;
            }
            LogStatus.updateByteCount(0, 0);
            new Thread(new ServiceTask(this, 4), "VPNService-start").start();
        } else if (ACTION_STOP.equals(action)) {
            new Thread(() -> stop(this), "VPNService-stop").start();
        } else if (ACTION_RECONNECT.equals(action) && running) {
            new Thread(() -> {
                LogStatus.logInfo("Reconnecting, attempt " + TunnelUtils.nextAttempt());
                stopTunnel(this);
                startTunnel(this);
            }, "VPNService-reconnect").start();
        }
        return START_NOT_STICKY;
    }

    /** Starts the tunnel of the selected type; runs on a worker thread. */
    public static void startTunnel(VPNService service) {
        ConfigUtil config = service.configUtil;
        String type = config.getTunnelType();
        service.running = true;
        if ("TYPE_OVPN".equals(type)) {
            InjectorListener listener = service.injectorListener;
            if (listener != null) service.mainHandler.post(listener::startOpenVPN);
            return;
        }
        if (service.deviceStateReceiver == null) {
            service.deviceStateReceiver = new DeviceStateReceiver(service);
            service.deviceStateReceiver.register();
        }
        service.reportState(R.string.state_connecting, config.getProfileName(), ConnectionStatus.LEVEL_CONNECTING);
        switch (type) {
            case "TYPE_SSH":
                service.startSsh(config.getConnectionMode());
                break;
            case "TYPE_DNS":
                service.startDnsTunnel();
                break;
            case "SERVER_TYPE_UDP_HYSTERIA_V1":
                UDPTunnelService udp = new UDPTunnelService(service, config);
                service.udpTunnel = udp;
                udp.connect();
                break;
            case "TYPE_v2ray":
                service.startService(new Intent(service, V2RayVpnService.class));
                break;
            default:
                service.onError("Unknown tunnel type " + type);
        }
    }

    private void startSsh(int connectionMode) {
        SSHTunnelService ssh = new SSHTunnelService(this, configUtil, connectionMode);
        sshTunnel = ssh;
        ssh.connect();
    }

    /** The DNS tunnel carries SSH: the DNSTT client listens where reLoad_Configs points SSH. */
    private void startDnsTunnel() {
        try {
            DnsttClient client = new DnsttClient(configUtil.getServerIp(), configUtil.getDnsCloudFront(),
                    configUtil.getDnsPayload(), Integer.parseInt(configUtil.getRemotePort()));
            dnstt = client;
            client.start();
        } catch (IOException | RuntimeException e) {
            onError("DNSTT: " + e.getMessage());
            return;
        }
        LogStatus.logInfo("DNSTT: listening on 127.0.0.1:" + configUtil.getRemotePort());
        startSsh(1);
    }

    /** Opens the device's tunnel interface; the host gives none, and then this is null. */
    public ParcelFileDescriptor establish(String dnsServer) {
        try {
            Builder builder = new Builder()
                    .setSession(configUtil.getProfileName())
                    .setMtu(MTU)
                    .addAddress("26.26.26.1", 30)
                    .addRoute("0.0.0.0", 0)
                    .addDnsServer(dnsServer);
            try {
                // The app's own connections to the server stay outside the tunnel.
                builder.addDisallowedApplication(getPackageName());
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return builder.establish();
        } catch (RuntimeException | LinkageError e) {
            // A host without the device's VPN API gives no interface.
            LogStatus.logInfo("VPN interface: " + e);
            return null;
        }
    }

    public void onConnected() {
        if (!running) return;
        reportState(R.string.state_connected, configUtil.getProfileName(), ConnectionStatus.LEVEL_CONNECTED);
    }

    /** Ends the attempt in the error state with its reason in the log. */
    public void onError(String message) {
        if (!running) return;
        LogStatus.logInfo(message);
        stopTunnel(this);
        reportState(R.string.state_error, message, ConnectionStatus.LEVEL_ERROR);
    }

    private void reportState(int resId, String message, ConnectionStatus level) {
        LogStatus.updateState(getString(resId), message, resId, level);
    }

    /** Closes whatever the tunnel runs; the OpenVPN type is stopped in its own service. */
    public static void stopTunnel(VPNService service) {
        if ("TYPE_OVPN".equals(service.configUtil.getTunnelType())) {
            service.startService(new Intent(service, OpenVPNService.class).setAction(OpenVPNService.ACTION_DISCONNECT));
        }
        SSHTunnelService ssh = service.sshTunnel;
        service.sshTunnel = null;
        if (ssh != null) SSHTunnelService.stop(ssh);
        UDPTunnelService udp = service.udpTunnel;
        service.udpTunnel = null;
        if (udp != null) UDPTunnelService.stop(udp);
        DnsttClient client = service.dnstt;
        service.dnstt = null;
        if (client != null) client.stop();
        SoftReference<ServiceControl> v2ray = V2RayServiceManager.getServiceControl();
        if (v2ray != null && v2ray.get() != null) v2ray.get().stopService();
    }

    /** The user's stop: the tunnel closes and the service ends. */
    public static void stop(VPNService service) {
        service.running = false;
        if (service.deviceStateReceiver != null) service.deviceStateReceiver.unregister();
        service.deviceStateReceiver = null;
        stopTunnel(service);
        service.reportState(R.string.state_disconnected, "", ConnectionStatus.LEVEL_NOTCONNECTED);
        service.stopSelf();
    }

    /** The SSH connection dropped without a stop from the user. */
    public static void onTunnelStopped(VPNService service) {
        if (!service.isTunnelActive()) return;
        LogStatus.logInfo("SSH connection lost");
        stopTunnel(service);
        service.reportState(R.string.state_disconnected, "", ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    /** Tells LogStatus again whether the tunnel is up. */
    public static void refreshState(VPNService service) {
        if (service.isTunnelActive()) {
            service.reportState(R.string.state_connected, service.configUtil.getProfileName(), ConnectionStatus.LEVEL_CONNECTED);
        } else {
            service.reportState(R.string.state_disconnected, "", ConnectionStatus.LEVEL_NOTCONNECTED);
        }
    }

    @Override
    public void onRevoke() {
        stop(this);
    }

    @Override
    public void onDestroy() {
        if (running) stopTunnel(this);
        super.onDestroy();
    }
}
