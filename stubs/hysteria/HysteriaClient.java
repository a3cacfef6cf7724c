// Stand-in for the native Hysteria (UDP) core: start() checks that the server answers a UDP
// datagram on the first port of its range on this machine and counts those bytes; it carries no
// other traffic.
package hysteria;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class HysteriaClient {

    private final String host;
    private final int port;
    private final String auth;
    private volatile boolean running;
    private long received, sent;

    /** portRange is "first-last" or a single port. */
    public HysteriaClient(String host, String portRange, String auth) {
        this.host = host;
        this.port = Integer.parseInt(portRange.split("-")[0].trim());
        this.auth = auth;
    }

    public void start() throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(3000);
            byte[] hello = auth.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(hello, hello.length, InetAddress.getByName(host), port));
            DatagramPacket answer = new DatagramPacket(new byte[512], 512);
            socket.receive(answer);
            synchronized (this) {
                sent += hello.length;
                received += answer.getLength();
            }
        } catch (IOException e) {
            throw new IOException("hysteria: server " + host + ":" + port + " did not answer", e);
        }
        running = true;
    }

    /** The bytes received and sent since the last call. */
    public synchronized long[] takeTraffic() {
        long[] traffic = {received, sent};
        received = 0;
        sent = 0;
        return traffic;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
