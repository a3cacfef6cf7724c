/*
 * Runs VPNService end to end for several tunnel types, each against a loopback server: Hysteria
 * over UDP, the shipped DNS tunnel carrying SSH, V2Ray and OpenVPN. Settings go in through
 * ConfigUtil, and the VPN is started with helpers from TunnelTestSupport. Each test then waits for
 * a ConnectionStatus level and checks the shared log text. Robolectric does not run services that
 * are started with an intent, so waitForStartedService collects those intents and the tests create
 * the services from them.
 */
package com.selnenia.vpn.service;

import static com.selnenia.vpn.service.TunnelTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selnenia.vpn.helper.FileUtils;
import com.selnenia.vpn.traffic.HysteriaTraffic;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.v2ray.service.V2RayServiceManager;
import com.selnenia.vpn.v2ray.service.V2RayVpnService;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

/** The UDP (Hysteria), DNS tunnel and V2Ray types, each against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class InjectorTunnelsTest {

    private ConfigUtil config;

    @Before
    public void setUp() {
        // setUp gives every test the same profile and the support class's user and password. Each
        // test then adds its own tunnel type and server.
        config = new ConfigUtil(RuntimeEnvironment.getApplication());
        config.setProfileName("Local");
        config.setUsername(USER);
        config.setPassword(PASSWORD);
    }

    @Test
    public void udpConnectsWhenTheServerAnswersAndDisconnects() throws Exception {
        // A UDP echo server that returns each packet, of up to 512 bytes, to the address it came
        // from.
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(new byte[512], 512);
                        server.receive(packet);
                        server.send(packet);
                    }
                } catch (Exception ignored) {
                }
            }).start();
            config.setTunnelType("SERVER_TYPE_UDP_HYSTERIA_V1");
            config.setServerHost("127.0.0.1");
            // The remote port is given as a range from the echo port to ten above it.
            config.setRemotePort(server.getLocalPort() + "-" + (server.getLocalPort() + 10));
            HysteriaTraffic.findData();
            VPNService service = startVpn();
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            // the core's traffic reaches the main screen's counter
            List<Long> traffic = HysteriaTraffic.findData();
            // Both counters must be above zero once the core has carried traffic to and from the
            // echo server.
            assertTrue(traffic.get(0) > 0 && traffic.get(1) > 0);

            // The network goes and comes back (DeviceStateReceiver): each time the tunnel is built again.
            ConnectivityManager cm = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Keeps the current network so the second loop round can restore it.
            NetworkInfo active = cm.getActiveNetworkInfo();
            // The first round reports the network lost and the second reports it available again.
            // Each round restarts the service with the intent it posted, then waits for a new
            // connect attempt and for the connected level.
            for (NetworkInfo info : new NetworkInfo[]{null, active}) {
                shadowOf(cm).setActiveNetworkInfo(info);
                for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                    if (info == null) callback.onLost(ShadowNetwork.newInstance(1));
                    else callback.onAvailable(ShadowNetwork.newInstance(1));
                }
                service.onStartCommand(waitForStartedService(), 0, 2);
                // Counts earlier connect attempts by splitting the log on the phrase. The loop
                // then waits up to 100 rounds of 50 ms for the count to grow.
                int connects = log().split("Hysteria: connecting").length;
                for (int i = 0; i < 100 && log().split("Hysteria: connecting").length == connects; i++) Thread.sleep(50);
                awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            }
            assertTrue(log(), log().contains("Paused, waiting for the network") && log().contains("Reconnecting, attempt 1"));
            assertTrue(log(), log().contains("Network is back, resuming"));

            send(service, "stopTunnel");
            awaitLevel(ConnectionStatus.LEVEL_NOTCONNECTED);
            assertTrue(log(), log().contains("Hysteria: core stopped"));
        }
    }

    @Test
    public void dnsTunnelOfTheShippedConfigCarriesSshToItsServer() throws Exception {
        startSshd();
        // Loads the shipped default config, stores its server and network lists in the screen's
        // preferences, selects manual tunnel option 3 and reloads, so that the shipped DNS tunnel
        // server becomes the active one.
        JSONObject shipped = new JSONObject(new FileUtils(RuntimeEnvironment.getApplication()).readDefaultConfig());
        SSHTunnelTest.Screen screen = Robolectric.buildActivity(SSHTunnelTest.Screen.class).setup().get();
        SSHTunnelTest.store(screen, 1, shipped.getJSONArray("Servers").toString());
        SSHTunnelTest.store(screen, 2, shipped.getJSONArray("HTTPNetworks").toString());
        screen.mEditor.putInt("manual_tunnel_radio", 3).apply();
        assertTrue(screen.reLoad_Configs());
        // The user and password are set again after the reload, so the SSH login uses the test's
        // own account.
        config.setUsername(USER);
        config.setPassword(PASSWORD);
        // the local SSH server on the port the shipped DNS tunnel server names
        try (ServerSocket ssh = new ServerSocket(Integer.parseInt(config.getServerIp().split(":")[1]), 5,
                InetAddress.getLoopbackAddress())) {
            // Relays each connection on the shipped port to the local sshd on sshPort, with one
            // piping thread per direction.
            new Thread(() -> {
                try {
                    while (true) {
                        Socket client = ssh.accept();
                        Socket upstream = new Socket("127.0.0.1", sshPort);
                        new Thread(() -> SSHTunnelTest.pipe(upstream, client)).start();
                        new Thread(() -> SSHTunnelTest.pipe(client, upstream)).start();
                    }
                } catch (Exception ignored) {
                }
            }).start();
            VPNService service = startVpn();
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            assertTrue(log(), log().contains("SSH: logged in as " + USER));
            send(service, "stopTunnel");
            awaitLevel(ConnectionStatus.LEVEL_NOTCONNECTED);
        }
    }

    @Test
    public void v2rayStartsItsServiceAndStops() throws Exception {
        // An open local port gives the V2Ray server check something that answers.
        try (ServerSocket server = new ServerSocket(0)) {
            config.setTunnelType("TYPE_v2ray");
            config.setServerCloudFront("vless://id@127.0.0.1:" + server.getLocalPort() + "?security=none");
            VPNService service = startVpn();
            // VPNService asks for V2RayVpnService through an intent, and the test then creates
            // that service from the intent and starts it.
            Intent started = waitForStartedService();
            assertEquals(V2RayVpnService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
            awaitLevel(ConnectionStatus.LEVEL_CONNECTED);
            assertTrue(log(), log().contains("V2Ray: server answered in"));
            send(service, "stopTunnel");
            awaitLevel(ConnectionStatus.LEVEL_NOTCONNECTED);
            // After stopping, V2RayServiceManager holds no service control.
            assertEquals(null, V2RayServiceManager.getServiceControl());
        }
    }

    @Test
    public void openVpnTypeIsHandedToTheScreenAndStoppedInItsService() throws Exception {
        config.setTunnelType("TYPE_OVPN");
        boolean[] started = new boolean[1];
        VPNService service = Robolectric.buildService(VPNService.class).create().get();
        // For OpenVPN the injector listener is called instead of a tunnel being built here.
        service.setInjectorListener(() -> started[0] = true);
        VPNService.startTunnel(service);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(started[0]);

        VPNService.stop(service);
        // Stopping sends ACTION_DISCONNECT to OpenVPNService as a started-service intent.
        Intent disconnect = waitForStartedService();
        assertEquals(OpenVPNService.class.getName(), disconnect.getComponent().getClassName());
        assertEquals(OpenVPNService.ACTION_DISCONNECT, disconnect.getAction());
    }

    @Test
    public void serversThatDoNotAnswerEndInError() throws Exception {
        // freePort supplies ports with nothing listening on them, so both the DNS tunnel and V2Ray
        // are expected to reach LEVEL_ERROR and log why.
        config.setTunnelType("TYPE_DNS");
        config.setRemotePort(String.valueOf(freePort()));
        config.setServerIp("127.0.0.1:" + freePort());
        startVpn();
        awaitLevel(ConnectionStatus.LEVEL_ERROR);
        assertTrue(log(), log().contains("DNSTT: "));

        config.setTunnelType("TYPE_v2ray");
        config.setServerCloudFront("vless://id@127.0.0.1:" + freePort());
        startVpn();
        Robolectric.buildService(V2RayVpnService.class, waitForStartedService()).create().startCommand(0, 1);
        awaitLevel(ConnectionStatus.LEVEL_ERROR);
        assertTrue(log(), log().contains("did not answer"));
    }

    /**
     * Takes the next started-service intent that the shadow application recorded, polling 100
     * times 50 ms, which is about 5 seconds. It throws AssertionError if none appears, and each
     * intent can be taken only once.
     */
    private static Intent waitForStartedService() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        throw new AssertionError("no service started");
    }
}
