package com.selnenia.vpn.service;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;

/**
 * The tunnel service for every type but OpenVPN (SSH, UDP/Hysteria, DNS tunnel, V2Ray). The main
 * screen sends it "startTunnel" and "stopTunnel"; DeviceStateReceiver sends "reconnectTunnel".
 */
public class VPNService extends VpnService {

    public static final String ACTION_START = "startTunnel";
    public static final String ACTION_STOP = "stopTunnel";
    public static final String ACTION_RECONNECT = "reconnectTunnel";

    /** What the bound screen implements; the service hands an OpenVPN profile back to it. */
    public interface InjectorListener {
        void startOpenVPN();
    }

    public class MyBinder extends Binder {
        public VPNService getService() {
            return VPNService.this;
        }
    }

    private final IBinder binder = new MyBinder();
    private InjectorListener injectorListener;
    private volatile boolean tunnelActive;

    public VPNService() {
    }

    public void setInjectorListener(InjectorListener listener) {
        injectorListener = listener;
    }

    public boolean isTunnelActive() {
        return tunnelActive;
    }

    public boolean hasConfig() {
        return false;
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
        return START_NOT_STICKY;
    }

    public void stop() {
        tunnelActive = false;
    }

    public static void stop(VPNService service) {
        service.stop();
    }

    public static void stopTunnel(VPNService service) {
        service.stop();
    }

    public static void refreshState(VPNService service) {
    }

    public static void onTunnelStopped(VPNService service) {
    }

    public static void handleVpn(VPNService service) {
    }
}
