/*
 * Opens an SSH session with the trilead library and turns it into a local SOCKS5 proxy. start runs
 * connect, which in modes 2 and up points trilead at a loopback HTTP proxy that inject serves
 * once. inject opens the real path with openUpstream, sends the formatted payload and pipes bytes
 * both ways. After login a SOCKS5 port opens, handleTunnel accepts on it and serveSocks turns each
 * CONNECT into an SSH forward, counting its bytes. closeSSH ends the session quietly, while other
 * losses reach the OnStopListener.
 */
package com.selnenia.vpn.thread;

import com.selnenia.vpn.statistic.Statistic;
import com.selnenia.vpn.statistic.StatisticData;
import com.selnenia.vpn.tasks.ServiceTask;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.LogStatus;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.HTTPProxyData;
import com.trilead.ssh2.LocalStreamForwarder;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The SSH side of the SSH and DNS tunnels: connects to the server in the connection mode that
 * ClientBase.reLoad_Configs set (1 direct, 2 direct with payload, 3 HTTP proxy with payload,
 * 4 TLS with SNI, 5 TLS with SNI and payload, 6 TLS through the proxy with payload), logs in with
 * the username and password, and serves the local SOCKS5 port that tun2socks feeds.
 */
public class SSHTunnelThread {

    /** Told when the SSH connection ends without closeSSH. */
    public interface OnStopListener {
        void onStop();
    }

    private final ConfigUtil config;
    private final int connectionMode;
    private final OnStopListener listener;
    /**
     * Created in connect and closed by closeSSH; serveSocks opens every forward through it.
     */
    private Connection connection;
    private ServerSocket socksServer;
    /**
     * Loopback port that trilead uses as its HTTP proxy in modes 2 and up; it stays null in mode
     * 1.
     */
    private ServerSocket injector;
    /**
     * Volatile because the connection monitor reads it on another thread to tell a requested close
     * from a loss.
     */
    private volatile boolean closing;
    /**
     * Null until start catches a failure; isConnected is false once it is set.
     */
    private volatile String error;

    public SSHTunnelThread(ConfigUtil config, int connectionMode, OnStopListener listener) {
        this.config = config;
        this.connectionMode = connectionMode;
        this.listener = listener;
    }

    /** Connects and logs in, then opens the SOCKS port; on failure getError() tells why. */
    public static void start(SSHTunnelThread tunnel) {
        // RuntimeExceptions such as NumberFormatException are caught as well, and closeSSH then
        // drops the half-built connection without calling the listener.
        try {
            tunnel.connect();
        } catch (IOException | RuntimeException e) {
            tunnel.error = e.getMessage() != null ? e.getMessage() : e.toString();
            tunnel.closeSSH();
        }
    }

    private void connect() throws IOException {
        String host = config.getServerHost();
        // The text is trimmed first, so " 22 " gives 22; non-numeric text throws
        // NumberFormatException, which start records.
        int port = Integer.parseInt(config.getRemotePort().trim());
        connection = new Connection(host, port);
        // Mode 1 skips this block and trilead dials host:port itself.
        if (connectionMode >= 2) {
            // trilead opens its own socket, so the payload goes through a one-shot local proxy.
            injector = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            connection.setProxyData(new HTTPProxyData("127.0.0.1", injector.getLocalPort()));
            // The injector thread must run before connection.connect below, which blocks until the
            // proxy answers.
            Thread thread = new Thread(() -> inject(host, port), "SSH-injector");
            thread.setDaemon(true);
            thread.start();
        }
        LogStatus.logInfo("SSH: connecting to " + host + ":" + port + " (mode " + connectionMode + ")");
        // Timeouts are in milliseconds: 10 s for the socket and 15 s for key exchange; a refused
        // payload shows up here as a connect failure.
        connection.connect(null, 10000, 15000);
        String user = config.getUsername();
        if (!connection.authenticateWithPassword(user, config.getPassword())) {
            throw new IOException("SSH: authentication failed for " + user);
        }
        LogStatus.logInfo("SSH: logged in as " + user);
        // Registered only after login, so earlier failures never reach the listener.
        connection.addConnectionMonitor(cause -> {
            if (!closing) listener.onStop();
        });
        // Assigned last, so isConnected turns true only after login succeeded; backlog 50 pending
        // SOCKS clients.
        socksServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        LogStatus.logInfo("SSH: SOCKS5 on 127.0.0.1:" + socksServer.getLocalPort());
        Thread thread = new Thread(new ServiceTask(this, 1), "SSH-socks");
        thread.setDaemon(true);
        thread.start();
    }

    public boolean isConnected() {
        return error == null && socksServer != null;
    }

    public String getError() {
        return error;
    }

    public int getSocksPort() {
        return socksServer.getLocalPort();
    }

    /** The SOCKS traffic goes to the shared counters that the main screen shows. */
    private static void count(boolean in, long n) {
        // Many pump threads share one statistic object, so updates are made under its monitor.
        Statistic statistic = StatisticData.getStatisticData().getCache();
        synchronized (statistic) {
            if (in) statistic.bytesIn += n;
            else statistic.bytesOut += n;
        }
    }

    /** Takes trilead's CONNECT, opens the way to the server the mode asks for and joins the two. */
    private void inject(String host, int port) {
        Socket local = null;
        Socket remote = null;
        // Try-with-resources closes the injector when this block ends, so only one CONNECT is
        // served; the relay threads outlive it.
        try (ServerSocket server = injector) {
            local = server.accept();
            // Trilead's CONNECT request is discarded, since the target comes from the config.
            readHeader(local.getInputStream());
            remote = openUpstream(host, port);
            String ahead = "";
            String payload = config.getInjectPayload();
            // Mode 4 never sends a payload; in modes 5 and 6 it travels inside the TLS session
            // openUpstream started.
            if (connectionMode != 4 && !payload.isEmpty()) {
                remote.getOutputStream().write(formatPayload(payload, host, port).getBytes(StandardCharsets.UTF_8));
                // An HTTP status means a proxy or front server answered; any other first line is
                // taken as the SSH server's banner.
                String status = readLine(remote.getInputStream());
                LogStatus.logInfo("Payload response: " + status);
                if (status.startsWith("HTTP/")) {
                    readHeader(remote.getInputStream());
                    // "HTTP/1.1 101 Switching Protocols" gives 101 and passes, "HTTP/1.1 403
                    // Forbidden" throws; a status line without a space throws
                    // ArrayIndexOutOfBoundsException, caught below.
                    int code = Integer.parseInt(status.split(" ")[1]);
                    if (code != 101 && (code < 200 || code > 299)) throw new IOException("Proxy refused: " + status);
                } else {
                    // The server spoke first (its SSH banner): hand it on.
                    ahead = status + "\r\n";
                }
            }
            // Trilead waits for a proxy answer before speaking SSH, so a 200 is written here,
            // followed by any banner with the CRLF that readLine dropped.
            local.getOutputStream().write(("HTTP/1.0 200 Connection established\r\n\r\n" + ahead)
                    .getBytes(StandardCharsets.UTF_8));
            // Each relay starts its own thread and returns at once; when either direction ends
            // both sockets close.
            relay(local, remote);
            relay(remote, local);
        } catch (IOException | RuntimeException e) {
            // Closing both sockets makes trilead's connect fail, so start records the error.
            LogStatus.logInfo("Injector: " + e.getMessage());
            closeQuietly(local);
            closeQuietly(remote);
        }
    }

    private Socket openUpstream(String host, int port) throws IOException {
        // Modes 3 and 6 dial the configured proxy, all others the SSH host.
        boolean viaProxy = connectionMode == 3 || connectionMode == 6;
        Socket socket = viaProxy
                ? new Socket(config.getProxyHost(), Integer.parseInt(config.getProxyPort().trim()))
                : new Socket(host, port);
        // In mode 6 the TLS session is with the proxy itself, with no CONNECT sent first.
        if (connectionMode >= 4 && connectionMode <= 6) {
            socket = startTls(socket, host, port);
        } else if (connectionMode == 3 && config.getInjectPayload().isEmpty()) {
            // For host example.com and port 22 with the proxy option off this sends "CONNECT
            // example.com:22 HTTP/1.1\r\n\r\n".
            socket.getOutputStream().write(formatPayload("CONNECT [host_port] [protocol][crlf][crlf]", host, port)
                    .getBytes(StandardCharsets.UTF_8));
            String status = readLine(socket.getInputStream());
            readHeader(socket.getInputStream());
            // Only 2xx passes here, while inject's payload path also accepts 101.
            if (!status.matches("HTTP/\\S+ 2\\d\\d.*")) throw new IOException("Proxy refused: " + status);
        }
        return socket;
    }

    /** TLS with the network's SNI; the SNI names another host, so no certificate is checked. */
    private Socket startTls(Socket socket, String host, int port) throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            // An empty SNI setting falls back to the SSH host name.
            String sni = config.getSslSni().isEmpty() ? host : config.getSslSni();
            // autoClose true makes closing the TLS socket close the TCP socket beneath it, which
            // pump relies on.
            SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(socket, sni, port, true);
            SSLParameters parameters = ssl.getSSLParameters();
            parameters.setServerNames(Collections.singletonList(new SNIHostName(sni)));
            ssl.setSSLParameters(parameters);
            // Handshaking now makes TLS errors surface inside inject's try block.
            ssl.startHandshake();
            LogStatus.logInfo("SSL: handshake done with SNI " + sni + " (" + ssl.getSession().getProtocol() + ")");
            return ssl;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * [host_port] becomes front query + host:port + back query when the proxy option is on; being
     * replaced first, tokens like [crlf] inside those queries get expanded too.
     */
    String formatPayload(String payload, String host, int port) {
        String hostPort = host + ":" + port;
        if (config.isProxyEnabled()) {
            hostPort = config.getProxyFrontQuery() + hostPort + config.getProxyQuery();
        }
        return payload.replace("[host_port]", hostPort)
                .replace("[host]", host)
                .replace("[port]", String.valueOf(port))
                .replace("[protocol]", "HTTP/1.1")
                .replace("[crlf]", "\r\n")
                .replace("[cr]", "\r")
                .replace("[lf]", "\n");
    }

    /**
     * Reads byte by byte so nothing past the line is buffered, since the rest belongs to the
     * relayed SSH stream; every \r is dropped and end of stream throws.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) throw new IOException("Connection closed by the remote side");
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * The blank line ending an HTTP header reads as empty once readLine drops its \r.
     */
    private static void readHeader(InputStream in) throws IOException {
        while (!readLine(in).isEmpty()) {
            // Header lines are not needed.
        }
    }

    /** Serves the SOCKS5 port: each CONNECT becomes a forward through the SSH connection. */
    public static void handleTunnel(SSHTunnelThread tunnel) {
        // Ends only when accept throws; each client gets its own daemon thread.
        try {
            while (true) {
                Socket client = tunnel.socksServer.accept();
                Thread thread = new Thread(() -> tunnel.serveSocks(client), "SSH-socks-client");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException ignored) {
            // closeTunnel closed the port.
        }
    }

    private void serveSocks(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            // The offered method bytes are skipped and the reply 5,0 picks no authentication.
            if (in.read() != 5) throw new IOException("not SOCKS5");
            in.readFully(new byte[in.read()]);
            out.write(new byte[]{5, 0});
            // Header is VER, CMD, RSV, ATYP; ATYP 3 is a length-prefixed name, 4 an IPv6 address,
            // any other value is read as 4 bytes.
            byte[] request = new byte[4];
            in.readFully(request);
            String host;
            if (request[3] == 3) {
                byte[] name = new byte[in.read()];
                in.readFully(name);
                host = new String(name, StandardCharsets.US_ASCII);
            } else {
                byte[] address = new byte[request[3] == 4 ? 16 : 4];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            }
            // Two bytes big-endian, so 0x01BB gives 443.
            int port = in.readUnsignedShort();
            // The whole request is read before a non-CONNECT command gets reply code 7.
            if (request[1] != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                client.close();
                return;
            }
            LocalStreamForwarder forwarder;
            try {
                // The SSH server opens host:port on its side; failure is answered with reply code
                // 5 before the client closes.
                forwarder = connection.createLocalStreamForwarder(host, port);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                throw e;
            }
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            // Client-to-server bytes count as out, server-to-client as in; either pump ending
            // closes the forwarder and client.
            pump(in, forwarder.getOutputStream(), false, forwarder, client);
            pump(forwarder.getInputStream(), out, true, forwarder, client);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private void relay(Socket from, Socket to) throws IOException {
        // A null countIn keeps injector traffic out of the statistic.
        pump(from.getInputStream(), to.getOutputStream(), null, null, from, to);
    }

    private void pump(InputStream in, OutputStream out, Boolean countIn, LocalStreamForwarder forwarder, Socket... sockets) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[16384];
            try {
                int n;
                // read returns -1 at end of stream; each chunk is flushed so small interactive
                // writes are not held.
                while ((n = in.read(buffer)) > 0) {
                    if (countIn != null) count(countIn, n);
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (IOException ignored) {
            } finally {
                // Closing the sockets makes the opposite pump's blocking read fail, so both
                // threads of a pair end.
                try {
                    if (forwarder != null) forwarder.close();
                } catch (IOException ignored) {
                }
                for (Socket socket : sockets) closeQuietly(socket);
            }
        }, "SSH-pump");
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Socket socket) {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }

    /** Closes the SOCKS port. */
    public static void closeTunnel(SSHTunnelThread tunnel) {
        try {
            // Only the SOCKS port closes; the SSH session stays up until closeSSH.
            if (tunnel.socksServer != null) tunnel.socksServer.close();
        } catch (IOException ignored) {
        }
    }

    /** Closes the SSH connection without telling the listener. */
    public void closeSSH() {
        // Set before connection.close so the monitor callback that the close triggers skips
        // onStop.
        closing = true;
        try {
            if (injector != null) injector.close();
        } catch (IOException ignored) {
        }
        if (connection != null) connection.close();
    }
}
