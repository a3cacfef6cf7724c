/*
 * Checks whether a TCP connection to a host and port opens within a timeout and how long the
 * connect took, then reports both to a listener. Construction starts the single check at once on a
 * one-thread executor. The worker thread stores the latency in a field, then posts the result to
 * the main looper, where the listener reads that field. Latency is written only on success, so an
 * unreachable server is reported with latency 0.
 */
package com.selnenia.vpn.vpnstatus;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServerStatusChecker {
    private final ExecutorService executorService;
    private final OnPingListener mListener;
    private final String mHost;
    private final String mPort;
    private final int mTimeOut;
    private int latency;

    /**
     * The timeout is in milliseconds, as Socket.connect expects.
     */
    public ServerStatusChecker(OnPingListener listener, String host, String port, int timeOut) {
        this.mListener = listener;
        this.mHost = host;
        this.mPort = port;
        this.mTimeOut = timeOut;
        this.executorService = Executors.newSingleThreadExecutor();

        checkServerStatus();
    }

    // Runs the connection check once on a background thread, then shuts the executor down
    private void checkServerStatus() {
        executorService.submit(() -> check(this));
    }

    public static void check(ServerStatusChecker checker) {
        Boolean responseStatus = checker.doInBackground();
        checker.onPostExecute(responseStatus);
        checker.executorService.shutdown();
    }

    public static void handleStatus(ServerStatusChecker checker, Boolean responseStatus) {
        checker.notifyListener(responseStatus);
    }

    private Boolean doInBackground() {
        try {
            long startTime = new Date().getTime();
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(mHost, Integer.parseInt(mPort)), mTimeOut);
            long endTime = new Date().getTime();
            // Wall-clock difference, e.g. a start of 1000 ms and an end of 1045 ms gives 45.
            latency = (int) (endTime - startTime);
            socket.close();
            return true;
        } catch (IOException e) {
            // A refused or timed-out connect reports false and leaves latency unset.
            return false;
        }
    }

    private void onPostExecute(Boolean responseStatus) {
        // Posting to the main looper makes the listener callback run on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> handleStatus(this, responseStatus));
    }

    private void notifyListener(Boolean responseStatus) {
        mListener.onServerResponse(responseStatus, latency);
    }

    public interface OnPingListener {
        void onServerResponse(Boolean isReachable, int latency);
    }
}
