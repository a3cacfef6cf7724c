// Stand-in for the native DNSTT (SlowDNS) client: it listens on the local address and carries each
// connection straight over TCP to the configured server on this machine instead of DNS queries.
package dnstt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DnsttClient {

    private final String serverHost;
    private final int serverPort;
    private final int listenPort;
    private ServerSocket listener;

    /** server is "host[:port]" (port 53 when absent). */
    public DnsttClient(String server, String domain, String publicKey, int listenPort) {
        String[] parts = server.split(":");
        this.serverHost = parts[0];
        this.serverPort = parts.length > 1 ? Integer.parseInt(parts[1]) : 53;
        this.listenPort = listenPort;
    }

    public void start() throws IOException {
        new Socket(serverHost, serverPort).close();
        listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), listenPort));
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket client = listener.accept();
                    Socket server = new Socket(serverHost, serverPort);
                    pipe(client, server);
                    pipe(server, client);
                }
            } catch (IOException ignored) {
            }
        }, "dnstt");
        accept.setDaemon(true);
        accept.start();
    }

    private static void pipe(Socket from, Socket to) {
        Thread t = new Thread(() -> {
            try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                in.transferTo(out);
            } catch (IOException ignored) {
            } finally {
                try {
                    to.close();
                    from.close();
                } catch (IOException ignored) {
                }
            }
        }, "dnstt-pipe");
        t.setDaemon(true);
        t.start();
    }

    public void stop() {
        try {
            if (listener != null) listener.close();
        } catch (IOException ignored) {
        }
    }
}
