package com.selnenia.vpn.service;

import android.os.ParcelFileDescriptor;

import com.selnenia.vpn.core.vpnutils.Pdnsd;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.thread.SSHTunnelThread;
import com.selnenia.vpn.util.ConfigUtil;

import java.io.IOException;

/**
 * The SSH tunnel: the SSH connection with its SOCKS port, then pdnsd for DNS and tun2socks that
 * feeds the device's tunnel interface to the SOCKS port. Connected once tun2socks runs.
 */
public class SSHTunnelService {

    static final int PDNSD_PORT = 8091;

    private final VPNService service;
    private final ConfigUtil config;
    private final int connectionMode;
    private SSHTunnelThread sshThread;
    private ParcelFileDescriptor tunFd;
    private Pdnsd pdnsd;
    private Tun2Socks tun2socks;

    public SSHTunnelService(VPNService service, ConfigUtil config, int connectionMode) {
        this.service = service;
        this.config = config;
        this.connectionMode = connectionMode;
    }

    /** Runs on the service's worker thread. */
    public void connect() {
        sshThread = new SSHTunnelThread(config, connectionMode, () -> VPNService.onTunnelStopped(service));
        SSHTunnelThread.start(sshThread);
        if (!sshThread.isConnected()) {
            service.onError(sshThread.getError());
            return;
        }
        String dns = config.getPrimaryDnsHint();
        tunFd = service.establish(dns);
        pdnsd = new Pdnsd(PDNSD_PORT, dns, () -> start(this));
        pdnsd.start();
    }

    /** pdnsd is up: start tun2socks on the SOCKS port. */
    public static void start(SSHTunnelService tunnel) {
        tunnel.tun2socks = new Tun2Socks(tunnel.tunFd, "127.0.0.1:" + tunnel.sshThread.getSocksPort(),
                "127.0.0.1:" + PDNSD_PORT, VPNService.MTU, () -> onTun2SocksStart(tunnel));
        tunnel.tun2socks.start();
    }

    public static void onTun2SocksStart(SSHTunnelService tunnel) {
        tunnel.service.onConnected();
    }

    public static void stop(SSHTunnelService tunnel) {
        if (tunnel.tun2socks != null) tunnel.tun2socks.stop();
        if (tunnel.pdnsd != null) tunnel.pdnsd.stop();
        if (tunnel.sshThread != null) {
            SSHTunnelThread.closeTunnel(tunnel.sshThread);
            tunnel.sshThread.closeSSH();
        }
        try {
            if (tunnel.tunFd != null) tunnel.tunFd.close();
        } catch (IOException ignored) {
        }
    }
}
