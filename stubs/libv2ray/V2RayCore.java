// Stand-in for the native V2Ray core: start() checks that the server of the link ("scheme://id@host:port"
// or "host:port") answers a TCP connection on this machine; it carries no traffic.
package libv2ray;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class V2RayCore {

    private final String host;
    private final int port;
    private volatile boolean running;

    public V2RayCore(String link) {
        URI uri = URI.create(link.contains("://") ? link : "tcp://" + link);
        this.host = uri.getHost();
        this.port = uri.getPort();
    }

    public void start() throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 3000);
        } catch (IOException | IllegalArgumentException e) {
            throw new IOException("v2ray: server " + host + ":" + port + " did not answer", e);
        }
        running = true;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
