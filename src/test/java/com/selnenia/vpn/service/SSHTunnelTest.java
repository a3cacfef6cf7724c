/*
 * Runs VPNService's SSH tunnel against the real local sshd from TunnelTestSupport in several ways:
 * direct, through a loopback HTTP proxy with an injected payload, over TLS with SNI, and in
 * failure cases. setUp starts sshd once and writes a baseline config (direct SSH, mode 1, no
 * payload, no proxy) that each test overrides before calling startVpn. Tests wait on LogStatus's
 * last level and then inspect the log text or the bytes that the fake proxy and TLS server
 * received. The first test goes through a ClientBase screen instead, storing encoded server and
 * network entries so that the screen builds the config itself.
 */
package com.selnenia.vpn.service;

import static com.selnenia.vpn.service.TunnelTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.encoding.Codec;
import com.selnenia.vpn.statistic.StatisticData;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

@RunWith(RobolectricTestRunner.class)
public class SSHTunnelTest {

    private ConfigUtil config;

    @Before
    public void setUp() throws Exception {
        // startSshd returns at once after its first call, so every test shares one daemon and
        // sshPort.
        startSshd();
        config = new ConfigUtil(RuntimeEnvironment.getApplication());
        config.setTunnelType("TYPE_SSH");
        config.setProfileName("Local SSH");
        config.setServerHost("127.0.0.1");
        config.setRemotePort(String.valueOf(sshPort));
        config.setUsername(USER);
        config.setPassword(PASSWORD);
        config.setInjectPayload("");
        config.setProxyEnabled(false);
        // Each test starts from these values; the proxy and TLS tests switch to modes 3 and 5.
        config.setConnectionMode(1);
    }

    /** An HTTP proxy on loopback: takes one request, answers with status, then joins the CONNECT target. */
    private static List<String> proxy(ServerSocket server, String status) {
        // Collects the header lines of the one request, with the request line first, so the caller
        // can check what the tunnel sent after it connects.
        List<String> request = new ArrayList<>();
        new Thread(() -> {
            try {
                Socket client = server.accept();
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // Reads header lines up to the blank line that ends them.
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) request.add(line);
                OutputStream out = client.getOutputStream();
                // The status line followed by an empty line makes a complete response with no
                // headers.
                out.write((status + "\r\n\r\n").getBytes());
                // Any status without " 200 ", such as the 403 in
                // proxyRefusingThePayloadEndsInError, closes the connection at once so the tunnel
                // sees the refusal.
                if (!status.contains(" 200 ")) {
                    client.close();
                    return;
                }
                String[] target = request.get(0).split(" ")[1].split(":");
                Socket upstream = new Socket(target[0], Integer.parseInt(target[1]));
                // Two pumps, one on a new thread and one on this one, carry both directions until
                // either side closes.
                new Thread(() -> pipe(upstream, client)).start();
                pipe(client, upstream);
            } catch (Exception ignored) {
            }
        }).start();
        return request;
    }

    /**
     * Copies until the source reaches end of stream, then closes the destination so the far side
     * sees the close too; any error just ends this pump.
     */
    static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.close();
        } catch (Exception ignored) {
        }
    }

    /** The smallest screen on ClientBase: it loads the chosen server and network and sends the intents. */
    public static class Screen extends ClientBase {
    }

    static void store(Screen screen, int type, String json) {
        // The JSON is encoded with Codec before it is stored. In this test, type 1 holds the
        // server entry and type 2 holds the network entry with the proxy and payload.
        screen.crisContentDao.insert(new CrisContent(0, type, Codec.encode(json.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void connectsThroughProxyWithPayloadAndDisconnects() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            List<String> request = proxy(server, "HTTP/1.1 200 Connection established");
            Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
            store(screen, 1, "[{'Name':'SSH Test','serverType':1,'ServerHTTP':'127.0.0.1','TcpPort':'" + sshPort
                    + "','ProxyPort':'8080','AutoLogIn':true,'Username':'" + USER + "','Password':'" + PASSWORD + "'}]");
            store(screen, 2, "[{'Name':'HTTP Proxy Payload','proto_spin':0,'server_type':'http','SquidProxy':'127.0.0.1',"
                    + "'SquidPort':'" + server.getLocalPort() + "','UseDefProxy':false,'NetworkFrontQuery':'',"
                    + "'NetworkBackQuery':'','NetworkPayload':'CONNECT [host_port] [protocol][crlf]Host: front.example[crlf][crlf]'}]");
            // Picks manual tunnel option 2 before reloading, and reLoad_Configs must report
            // success after reading both stored entries.
            screen.mEditor.putInt("manual_tunnel_radio", 2).apply();
            assertTrue(screen.reLoad_Configs());

            // Resets the last level and the log, so awaitLevel and log see only this run.
            LogStatus.updateState("", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            LogStatus.clearLog();
            // Robolectric records this start instead of running it; nextService pops the recorded
            // intent and the service is built and started with it.
            screen.startService(new Intent(screen, VPNService.class).setAction("startTunnel"));
            VPNService service = Robolectric.buildService(VPNService.class, nextService()).create().startCommand(0, 1).get();
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            assertTrue(service.isTunnelActive());
            assertTrue(request.contains("CONNECT 127.0.0.1:" + sshPort + " HTTP/1.1"));
            assertTrue(request.contains("Host: front.example"));

            // A SOCKS5 CONNECT through the tunnel reaches the server's own port and is counted.
            Matcher socks = Pattern.compile("SOCKS5 on 127.0.0.1:(\\d+)").matcher(log());
            assertTrue(socks.find());
            try (Socket client = new Socket("127.0.0.1", Integer.parseInt(socks.group(1)))) {
                DataInputStream in = new DataInputStream(client.getInputStream());
                client.getOutputStream().write(new byte[]{5, 1, 0, 5, 1, 0, 1, 127, 0, 0, 1,
                        (byte) (sshPort >> 8), (byte) sshPort});
                // Skips the 2-byte method reply and the 10-byte connect reply that an IPv4 bound
                // address gives.
                in.readFully(new byte[12]);
                // Seeing sshd's own banner proves the connection was forwarded through the tunnel
                // to the target port.
                assertTrue(new BufferedReader(new InputStreamReader(in)).readLine().startsWith("SSH-2.0"));
            }
            assertTrue(StatisticData.getStatisticData().getCache().bytesIn > 0);

            screen.submitDisconnectIntent();
            // The disconnect intent is recorded rather than delivered, so it is handed to the
            // running service by hand.
            service.onStartCommand(nextService(), 0, 2);
            awaitLevel(ConnectionStatus.LEVEL_NOTCONNECTED);

            // The next session starts from 0 B: the shared counters and the counts shown.
            long[] shown = {-1, -1};
            LogStatus.ByteCountListener bytes = (in, out, diffIn, diffOut) -> {
                shown[0] = in;
                shown[1] = out;
            };
            LogStatus.addByteCountListener(bytes);
            config.setConnectionMode(1);
            // startVpn builds a fresh service, and its first byte count report must start again
            // from 0.
            startVpn();
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            LogStatus.removeByteCountListener(bytes);
            assertArrayEquals(new long[]{0, 0}, shown);
            assertEquals(0, StatisticData.getStatisticData().getCache().bytesIn + StatisticData.getStatisticData().getCache().bytesOut);
        }
    }

    /**
     * Pops the next start recorded by Robolectric for the application; it is null if there is
     * none.
     */
    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void tlsWithSniAndPayloadReachesTheServer() throws Exception {
        // deleteOnExit deletes in the reverse order of registration, so the key file goes before
        // its directory.
        File keyStore = new File(Files.createTempDirectory("tls").toFile(), "server.p12");
        keyStore.getParentFile().deleteOnExit();
        keyStore.deleteOnExit();
        // keytool from the running system writes a self-signed RSA key pair. waitFor makes sure
        // the file exists before it is loaded.
        new ProcessBuilder("keytool", "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=server",
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", "secret123")
                .redirectErrorStream(true).start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, "secret123".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "secret123".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only key managers are given; null trust managers and a null random mean the defaults,
        // because the server only has to present its key.
        context.init(keys.getKeyManagers(), null, null);
        // The tunnel connects to tap, which relays to the TLS server, so the test can see the raw
        // ClientHello before encryption starts.
        try (SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0);
             ServerSocket tap = new ServerSocket(0)) {
            List<String> seen = new ArrayList<>();
            new Thread(() -> {
                try {
                    // The TLS ClientHello carries the SNI in the clear: the tap notes it and passes it on.
                    Socket client = tap.accept();
                    Socket tls = new Socket("127.0.0.1", server.getLocalPort());
                    byte[] hello = new byte[4096];
                    // The first read is taken as the ClientHello. ISO_8859_1 maps each byte to one
                    // character, so the SNI host name appears as plain text.
                    int n = client.getInputStream().read(hello);
                    seen.add(new String(hello, 0, n, StandardCharsets.ISO_8859_1));
                    // The hello is forwarded unchanged before the pipes start, so the handshake
                    // still completes end to end.
                    tls.getOutputStream().write(hello, 0, n);
                    new Thread(() -> pipe(tls, client)).start();
                    pipe(client, tls);
                } catch (Exception ignored) {
                }
            }).start();
            new Thread(() -> {
                try {
                    SSLSocket client = (SSLSocket) server.accept();
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // Once TLS is up, these are the payload's header lines. A 101 reply follows,
                    // and the socket is then joined to sshd.
                    for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) seen.add(line);
                    client.getOutputStream().write("HTTP/1.1 101 Switching Protocols\r\n\r\n".getBytes());
                    Socket upstream = new Socket("127.0.0.1", sshPort);
                    new Thread(() -> pipe(upstream, client)).start();
                    pipe(client, upstream);
                } catch (Exception ignored) {
                }
            }).start();
            config.setConnectionMode(5);
            // The remote port points at tap, not at sshd; the TLS server reaches sshd by itself.
            config.setRemotePort(String.valueOf(tap.getLocalPort()));
            config.setSslSni("front.example");
            config.setInjectPayload("GET / HTTP/1.1[crlf]Host: [host][crlf]Upgrade: websocket[crlf][crlf]");
            startVpn();
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            // The tap records the hello before forwarding it, and the TLS server can read headers
            // only after the handshake, so the hello is always the first entry.
            assertTrue(seen.toString(), seen.get(0).contains("front.example"));
            assertTrue(seen.contains("Host: 127.0.0.1"));
        }
    }

    @Test
    public void proxyRefusingThePayloadEndsInError() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            proxy(server, "HTTP/1.1 403 Forbidden");
            config.setConnectionMode(3);
            config.setProxyHost("127.0.0.1");
            config.setProxyPort(String.valueOf(server.getLocalPort()));
            config.setInjectPayload("CONNECT [host_port] [protocol][crlf][crlf]");
            startVpn();
            awaitLevel(ConnectionStatus.LEVEL_ERROR);
            assertTrue(log(), log().contains("Proxy refused: HTTP/1.1 403 Forbidden"));
        }
    }

    @Test
    public void droppedConnectionIsReportedDisconnected() throws Exception {
        VPNService service = startVpn();
        awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
        // Kills only the per-connection sshd processes; the listener stays up for later tests.
        dropSshSessions();
        awaitLevel(ConnectionStatus.LEVEL_NOTCONNECTED);
        assertTrue(log(), log().contains("SSH connection lost"));
        assertFalse(service.isTunnelActive());
    }

    @Test
    public void wrongPasswordEndsInError() throws Exception {
        config.setPassword("wrong");
        startVpn();
        awaitLevel(ConnectionStatus.LEVEL_ERROR);
        assertTrue(log(), log().contains("SSH: authentication failed for " + USER));
    }

    @Test
    public void unreachableServerEndsInError() throws Exception {
        // freePort returns a port whose socket has just been closed, so nothing listens there and
        // the connection fails.
        config.setRemotePort(String.valueOf(freePort()));
        startVpn();
        awaitLevel(ConnectionStatus.LEVEL_ERROR);
        assertTrue(log(), log().contains("SSH: connecting to 127.0.0.1"));
    }
}
