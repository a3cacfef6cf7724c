package com.selnenia.vpn.core.vpnutils;

import android.os.ParcelFileDescriptor;

import com.selnenia.vpn.vpnstatus.LogStatus;

import nativebin.Tun2SocksProcess;

/**
 * Runs tun2socks, which feeds the tunnel interface's packets to the local SOCKS server and its DNS
 * queries to the local DNS proxy.
 */
public class Tun2Socks {

    public interface OnTun2SocksListener {
        void onStart();
    }

    private final ParcelFileDescriptor tunFd;
    private final String socksAddress;
    private final String dnsAddress;
    private final int mtu;
    private final OnTun2SocksListener listener;
    private Process process;

    public Tun2Socks(ParcelFileDescriptor tunFd, String socksAddress, String dnsAddress, int mtu,
                     OnTun2SocksListener listener) {
        this.tunFd = tunFd;
        this.socksAddress = socksAddress;
        this.dnsAddress = dnsAddress;
        this.mtu = mtu;
        this.listener = listener;
    }

    public void start() {
        // The host gives no tunnel interface, so the descriptor may be absent.
        String fd = tunFd != null ? String.valueOf(tunFd.getFd()) : "-1";
        process = new Tun2SocksProcess("--netif-ipaddr", "26.26.26.2", "--netif-netmask", "255.255.255.252",
                "--socks-server-addr", socksAddress, "--tunmtu", String.valueOf(mtu),
                "--dnsgw", dnsAddress, "--tunfd", fd);
        new StreamGobbler(process.getInputStream(), LogStatus::logInfo).start();
        listener.onStart();
    }

    public void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }
}
