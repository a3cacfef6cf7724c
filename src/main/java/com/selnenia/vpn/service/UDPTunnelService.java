/*
 * Brings up the Hysteria tunnel in three steps chained by callbacks: connect starts the core,
 * registers it with TunnelControl and opens the interface, pdnsd's start callback launches
 * tun2socks, and tun2socks's callback reports connected to VPNService. stop undoes these in
 * reverse order and skips parts never created, since VPNService's error path can call it right
 * after a failed start.
 */
package com.selnenia.vpn.service;

import android.os.ParcelFileDescriptor;

import com.selnenia.vpn.core.vpnutils.Pdnsd;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.traffic.HysteriaTraffic;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.io.IOException;

import hysteria.HysteriaClient;

/**
 * The UDP (Hysteria) tunnel: the Hysteria core with its local SOCKS port, then pdnsd and
 * tun2socks. Connected once tun2socks runs.
 */
public class UDPTunnelService {

    static final int HYSTERIA_SOCKS_PORT = 1080;
    /**
     * Differs from the SSH tunnel's pdnsd port 8091.
     */
    static final int PDNSD_PORT = 8092;

    private final VPNService service;
    private final ConfigUtil config;
    private TunnelSession session;
    private ParcelFileDescriptor tunFd;
    private Pdnsd pdnsd;
    private Tun2Socks tun2socks;

    public UDPTunnelService(VPNService service, ConfigUtil config) {
        this.service = service;
        this.config = config;
    }

    /** Runs on the service's worker thread. */
    public void connect() {
        String server = config.getServerHost();
        LogStatus.logInfo("Hysteria: connecting to " + server + ":" + config.getRemotePort());
        HysteriaClient core;
        try {
            // The username and password reach the core joined as "user:pass".
            core = new HysteriaClient(server, config.getRemotePort(), config.getUsername() + ":" + config.getPassword());
            core.start();
        } catch (IOException | RuntimeException e) {
            service.onError(e.getMessage());
            return;
        }
        long[] traffic = core.takeTraffic();
        HysteriaTraffic.record(traffic[0], traffic[1]);
        // stop later hands this session to TunnelWorker to shut the core down.
        session = new TunnelSession(TunnelControl.register(core));
        TunnelControl.setListener(session.handle, handle -> LogStatus.logInfo("Hysteria: core stopped"));
        String resolver = config.getUdpResolverAddress();
        tunFd = service.establish(resolver.split(":")[0]);
        pdnsd = new Pdnsd(PDNSD_PORT, resolver, () -> onPdnsdStarted(this));
        pdnsd.start();
    }

    /** pdnsd is up: start tun2socks on the core's SOCKS port. */
    public static void onPdnsdStarted(UDPTunnelService tunnel) {
        tunnel.tun2socks = new Tun2Socks(tunnel.tunFd, "127.0.0.1:" + HYSTERIA_SOCKS_PORT,
                "127.0.0.1:" + PDNSD_PORT, VPNService.MTU, () -> onTun2SocksStart(tunnel));
        tunnel.tun2socks.start();
    }

    public static void onTun2SocksStart(UDPTunnelService tunnel) {
        tunnel.service.onConnected();
    }

    /** Closes the tunnel: tun2socks, pdnsd, the core and the interface. */
    public static void stop(UDPTunnelService tunnel) {
        if (tunnel.tun2socks != null) tunnel.tun2socks.stop();
        if (tunnel.pdnsd != null) tunnel.pdnsd.stop();
        if (tunnel.session != null) new TunnelWorker(tunnel.session).doWork();
        try {
            // tunFd is null when establish gave no interface.
            if (tunnel.tunFd != null) tunnel.tunFd.close();
        } catch (IOException ignored) {
        }
    }
}
