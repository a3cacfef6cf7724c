/*
 * Stand-in for OpenVPN's native client core, which can't be had here. It connects over TCP
 * (whatever the profile's proto) to the profile's remote (a server on this machine in tests and
 * tries), sends a small keepalive ping at once and then every ping interval, reports connecting,
 * connected, paused, resumed, disconnected and transport errors to its listener, and counts the
 * bytes that really cross the connection. It does no TLS and carries no tunnel traffic.
 */
package net.openvpn.engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public class OpenVPNEngine {

    public interface Listener {
        void event(String name, String info, boolean error);
    }

    private static final int CONNECT_TIMEOUT_MILLIS = 10000;
    private static final byte[] PING = "PING\n".getBytes(StandardCharsets.US_ASCII);

    private final String host;
    private final int port;
    private final int pingSeconds;
    private final Listener listener;
    private final Object lock = new Object();
    private final AtomicLong bytesIn = new AtomicLong();
    private final AtomicLong bytesOut = new AtomicLong();
    private boolean stopped, paused;
    private String lostReason;
    private Socket socket;

    public OpenVPNEngine(String host, int port, int pingSeconds, Listener listener) {
        this.host = host;
        this.port = port;
        // An interval of zero or less becomes one second, so a ping goes out every interval
        // whatever other traffic flows, whereas OpenVPN sends no pings when the interval is 0.
        this.pingSeconds = Math.max(1, pingSeconds);
        this.listener = listener;
    }

    public void start() {
        new Thread(this::run, "openvpn-engine").start();
    }

    public long bytesIn() {
        return bytesIn.get();
    }

    public long bytesOut() {
        return bytesOut.get();
    }

    public void pause(String reason) {
        synchronized (lock) {
            if (stopped || paused) return;
            paused = true;
            closeSocket();
        }
        listener.event("PAUSE", reason, false);
    }

    public void resume() {
        synchronized (lock) {
            if (stopped || !paused) return;
            paused = false;
            lock.notifyAll();
        }
        listener.event("RESUME", "", false);
    }

    public void stop() {
        synchronized (lock) {
            stopped = true;
            closeSocket();
            lock.notifyAll();
        }
    }

    private void closeSocket() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        // the run loop tells a connection it closed itself from one the remote lost by this
        socket = null;
    }

    private void run() {
        try {
            while (true) {
                synchronized (lock) {
                    while (paused && !stopped) lock.wait();
                    if (stopped) break;
                    lostReason = null;
                }
                listener.event("CONNECTING", host + ":" + port, false);
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MILLIS);
                } catch (IOException e) {
                    s.close();
                    synchronized (lock) {
                        if (stopped) break;
                        if (paused) continue;
                    }
                    listener.event("TRANSPORT_ERROR", "connect to " + host + ":" + port + " failed: " + e.getMessage(), true);
                    break;
                }
                synchronized (lock) {
                    socket = s;
                    if (stopped || paused) {
                        s.close();
                        continue;
                    }
                }
                listener.event("CONNECTED", host + ":" + port, false);
                Thread reader = new Thread(() -> read(s), "openvpn-engine-reader");
                reader.start();
                String error = keepAlive(s);
                s.close();
                reader.join();
                if (error != null) {
                    listener.event("TRANSPORT_ERROR", error, true);
                    break;
                }
            }
        } catch (InterruptedException | IOException e) {
            listener.event("TRANSPORT_ERROR", String.valueOf(e.getMessage()), true);
        }
        listener.event("DISCONNECTED", "", false);
    }

    /** Pings until the engine stops or pauses (null) or the connection is lost (its reason). */
    private String keepAlive(Socket s) throws InterruptedException {
        while (true) {
            synchronized (lock) {
                if (stopped || paused || socket != s) return null;
                if (lostReason != null) return lostReason;
            }
            try {
                OutputStream out = s.getOutputStream();
                out.write(PING);
                out.flush();
                bytesOut.addAndGet(PING.length);
            } catch (IOException e) {
                synchronized (lock) {
                    if (stopped || paused || socket != s) return null;
                }
                return String.valueOf(e.getMessage());
            }
            synchronized (lock) {
                if (!stopped && !paused && lostReason == null) lock.wait(pingSeconds * 1000L);
            }
        }
    }

    private void read(Socket s) {
        byte[] buffer = new byte[4096];
        try {
            InputStream in = s.getInputStream();
            for (int n; (n = in.read(buffer)) != -1; ) bytesIn.addAndGet(n);
        } catch (IOException ignored) {
        }
        synchronized (lock) {
            if (lostReason == null && socket == s) lostReason = "connection closed by the remote";
            lock.notifyAll();
        }
    }
}
