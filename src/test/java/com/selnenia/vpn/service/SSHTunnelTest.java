package com.selnenia.vpn.service;

import static com.selnenia.vpn.service.TunnelTestSupport.*;
import static org.junit.Assert.assertTrue;

import com.selnenia.vpn.statistic.StatisticData;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SSHTunnelTest {

    private ConfigUtil config;

    @Before
    public void setUp() throws Exception {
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
        config.setConnectionMode(1);
    }

    /** An HTTP proxy on loopback: takes one request, answers with status, then joins the CONNECT target. */
    private static List<String> proxy(ServerSocket server, String status) {
        List<String> request = new ArrayList<>();
        new Thread(() -> {
            try {
                Socket client = server.accept();
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) request.add(line);
                OutputStream out = client.getOutputStream();
                out.write((status + "\r\n\r\n").getBytes());
                if (!status.contains(" 200 ")) {
                    client.close();
                    return;
                }
                String[] target = request.get(0).split(" ")[1].split(":");
                Socket upstream = new Socket(target[0], Integer.parseInt(target[1]));
                new Thread(() -> pipe(upstream, client)).start();
                pipe(client, upstream);
            } catch (Exception ignored) {
            }
        }).start();
        return request;
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.close();
        } catch (Exception ignored) {
        }
    }

    @Test
    public void connectsThroughProxyWithPayloadAndDisconnects() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            List<String> request = proxy(server, "HTTP/1.1 200 Connection established");
            config.setConnectionMode(3);
            config.setProxyHost("127.0.0.1");
            config.setProxyPort(String.valueOf(server.getLocalPort()));
            config.setInjectPayload("CONNECT [host_port] [protocol][crlf]Host: front.example[crlf][crlf]");

            VPNService service = startVpn();
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            assertTrue(service.isTunnelActive());
            assertTrue(request.contains("CONNECT 127.0.0.1:" + sshPort + " HTTP/1.1"));
            assertTrue(request.contains("Host: front.example"));
            assertTrue(log(), log().contains("SSH: logged in as " + USER));

            // A SOCKS5 CONNECT through the tunnel reaches the server's own port and is counted.
            Matcher socks = Pattern.compile("SOCKS5 on 127.0.0.1:(\\d+)").matcher(log());
            assertTrue(socks.find());
            try (Socket client = new Socket("127.0.0.1", Integer.parseInt(socks.group(1)))) {
                DataInputStream in = new DataInputStream(client.getInputStream());
                client.getOutputStream().write(new byte[]{5, 1, 0, 5, 1, 0, 1, 127, 0, 0, 1,
                        (byte) (sshPort >> 8), (byte) sshPort});
                in.readFully(new byte[12]);
                assertTrue(new BufferedReader(new InputStreamReader(in)).readLine().startsWith("SSH-2.0"));
            }
            assertTrue(StatisticData.getStatisticData().getCache().bytesIn > 0);

            send(service, "stopTunnel");
            awaitLevel(ConnectionStatus.LEVEL_NOTCONNECTED);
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
    public void wrongPasswordEndsInError() throws Exception {
        config.setPassword("wrong");
        startVpn();
        awaitLevel(ConnectionStatus.LEVEL_ERROR);
        assertTrue(log(), log().contains("SSH: authentication failed for " + USER));
    }

    @Test
    public void unreachableServerEndsInError() throws Exception {
        config.setRemotePort(String.valueOf(freePort()));
        startVpn();
        awaitLevel(ConnectionStatus.LEVEL_ERROR);
        assertTrue(log(), log().contains("SSH: connecting to 127.0.0.1"));
    }
}
