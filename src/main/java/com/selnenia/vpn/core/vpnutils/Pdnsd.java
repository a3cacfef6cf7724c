package com.selnenia.vpn.core.vpnutils;

import com.selnenia.vpn.vpnstatus.LogStatus;

import nativebin.PdnsdProcess;

/**
 * Runs pdnsd, the local DNS proxy that answers the tunnel's DNS queries from the upstream server
 * over TCP.
 */
public class Pdnsd {

    public interface OnPdnsdListener {
        void onStart();
    }

    private final int port;
    private final String upstreamDns;
    private final OnPdnsdListener listener;
    private Process process;

    public Pdnsd(int port, String upstreamDns, OnPdnsdListener listener) {
        this.port = port;
        this.upstreamDns = upstreamDns;
        this.listener = listener;
    }

    public void start() {
        process = new PdnsdProcess("--server_ip=127.0.0.1", "--server_port=" + port,
                "--upstream=" + upstreamDns, "--query_method=tcp_only");
        new StreamGobbler(process.getInputStream(), Pdnsd::handleLine).start();
        listener.onStart();
    }

    public static void handleLine(String line) {
        LogStatus.logInfo(line);
    }

    public void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }
}
