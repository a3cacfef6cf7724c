/*
 * Drives OpenVPNService end to end under Robolectric, with a loopback TCP echo server as the
 * remote peer, and checks the connection levels reported through LogStatus. setUp starts the echo
 * server and creates the real service and the VPNService injector. It registers both as bind
 * targets so that the TestClient activity binds to those exact instances, and it subscribes a
 * listener that records every status into levels. connect writes a profile, sends the connect
 * intent through the client and hands the resulting started intent to onStartCommand by hand.
 * Tests then poll levels with await, and tearDown disconnects and closes the server.
 */
package com.selnenia.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.selnenia.vpn.activities.TestClient;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class OpenVPNServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The state listener fills this list and await reads it, possibly from different threads; a
     * copy-on-write list lets await's contains run without locking while new statuses arrive.
     */
    private final List<ConnectionStatus> levels = new CopyOnWriteArrayList<>();
    private final LogStatus.StateListener stateListener = (state, message, id, status, level) -> levels.add(status);
    private ServerSocket server;
    private OpenVPNService service;
    private TestClient client;

    @Before
    public void setUp() throws Exception {
        // an echo server on this machine stands for the OpenVPN server
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // Accepts connections until tearDown closes the server, which makes accept throw and the
        // empty catch ends the thread. Each connection gets its own echo thread, so several
        // sessions can overlap.
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    new Thread(() -> echo(s)).start();
                }
            } catch (Exception ignored) {
            }
        });
        accept.start();
        // The service is created directly so the test can call onStartCommand on it, and its
        // binder is the one handed out below.
        service = Robolectric.buildService(OpenVPNService.class).create().get();
        VPNService injector = Robolectric.buildService(VPNService.class).create().get();
        Intent bind = new Intent(app, OpenVPNService.class).setAction(OpenVPNService.ACTION_BIND);
        // Ties this exact intent to the service's own binder, so the client's bindService reaches
        // the same instance the test drives.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        Intent bindInjector = new Intent(app, VPNService.class);
        // The injector VPNService is registered the same way, so a bind to it also resolves
        // instead of failing.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindInjector, bindInjector.getComponent(),
                injector.onBind(bindInjector));
        client = Robolectric.buildActivity(TestClient.class).setup().get();
        client.doBindService();
        // Idling the main looper delivers the pending ServiceConnection callbacks, so the client
        // is bound before any test runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops intents started during setup, so deliverStartedService sees only the one produced
        // by connect.
        shadowOf(app).clearStartedServices();
        // LogStatus listeners are static, so this one is removed again in tearDown to keep it out
        // of later tests.
        LogStatus.addStateListener(stateListener);
    }

    @After
    public void tearDown() throws Exception {
        // Disconnects even when a test failed midway, so no tunnel outlives the test.
        service.onStartCommand(new Intent(OpenVPNService.ACTION_DISCONNECT), 0, 9);
        LogStatus.removeStateListener(stateListener);
        server.close();
    }

    private static void echo(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            byte[] buffer = new byte[256];
            // Everything read is written straight back, so bytes the client sends come back as
            // bytes in. read returns -1 when the peer closes, which ends the loop, and
            // try-with-resources then closes the socket.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (Exception ignored) {
        }
    }

    private void connect(String profile) {
        new ConfigUtil(app).setCertificate(profile);
        // Cleared after the profile is stored and before the intent, so statuses from an earlier
        // connect in the same test, as in malformedProfileEndsInTheErrorState, cannot satisfy
        // await.
        levels.clear();
        client.submitConnectIntent("SampleProfile", "adaptive", "default", "0", "demo", "demo", false,
                null, "no", client.get_gui_version("test"));
        deliverStartedService();
    }

    /** Android would deliver the started intent; here it is handed to the service. */
    private void deliverStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        // Fails fast if the client started some other component instead of OpenVPNService.
        assertEquals(OpenVPNService.class.getName(), intent.getComponent().getClassName());
        service.onStartCommand(intent, 0, 1);
    }

    private void await(ConnectionStatus level) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, and stops early once the level
        // appears anywhere in the list; the order of levels is not checked.
        for (int i = 0; i < 100 && !levels.contains(level); i++) Thread.sleep(50);
        assertTrue("no " + level + " in " + levels, levels.contains(level));
    }

    private String profile(int port) {
        return "client\ndev tun\nproto tcp-client\nremote 127.0.0.1 " + port + "\nping 1\n";
    }

    @Test
    public void connectCountsBytesAndDisconnectReturnsToIdle() throws Exception {
        connect(profile(server.getLocalPort()));
        await(ConnectionStatus.LEVEL_CONNECTED);
        assertTrue(LogStatus.isTunnelActive());
        OpenVPNService.ConnectionStats stats = client.get_connection_stats();
        // Bytes in can lag behind bytes out because they come back through the echo server. The
        // stats are polled again, with a 50 ms sleep after each try, for up to about five seconds.
        for (int i = 0; i < 100 && stats.bytes_in == 0; i++, Thread.sleep(50)) stats = client.get_connection_stats();
        assertTrue(stats.bytes_out >= 5);
        assertTrue(stats.bytes_in >= 5);
        // the main screen's stats timer hands the polled counts to LogStatus
        long[] seen = new long[1];
        LogStatus.ByteCountListener bytes = (in, out, diffIn, diffOut) -> seen[0] = in;
        LogStatus.addByteCountListener(bytes);
        // Feeds the polled counts into LogStatus directly, and the listener must receive the in
        // count unchanged.
        LogStatus.updateByteCount(stats.bytes_in, stats.bytes_out);
        LogStatus.removeByteCountListener(bytes);
        assertEquals(stats.bytes_in, seen[0]);

        levels.clear();
        service.onStartCommand(new Intent(OpenVPNService.ACTION_DISCONNECT), 0, 2);
        // levels was cleared just before, so LEVEL_NOTCONNECTED must be reported by this
        // disconnect and not left over from before the connection.
        await(ConnectionStatus.LEVEL_NOTCONNECTED);
        assertFalse(LogStatus.isTunnelActive());
    }

    @Test
    public void losingTheNetworkPausesAndItsReturnResumes() throws Exception {
        new ConfigUtil(app).setTunnelType("TYPE_OVPN");
        connect(profile(server.getLocalPort()));
        await(ConnectionStatus.LEVEL_CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored after the loss.
        NetworkInfo active = cm.getActiveNetworkInfo();

        // Clearing the active network and calling onLost on every registered callback simulates
        // losing connectivity. deliverStartedService then requires that the service started itself
        // with an intent in response, and hands that intent over.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        deliverStartedService();
        await(ConnectionStatus.LEVEL_PAUSED);
        // A paused tunnel still counts as active; only the link is held.
        assertTrue(LogStatus.isTunnelActive());

        levels.clear();
        // Restoring the network and calling onAvailable must bring a fresh LEVEL_CONNECTED, since
        // levels was cleared.
        shadowOf(cm).setActiveNetworkInfo(active);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        deliverStartedService();
        await(ConnectionStatus.LEVEL_CONNECTED);
    }

    @Test
    public void refusingRemoteEndsInTheErrorState() throws Exception {
        // Binding and then closing a port yields one that nothing listens on, so the connection is
        // refused; this must show up both as LEVEL_ERROR and as a "Connection refused" log entry.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        connect(profile(port));
        await(ConnectionStatus.LEVEL_ERROR);
        assertFalse(LogStatus.isTunnelActive());
        assertTrue(java.util.Arrays.stream(LogStatus.getLogEntries()).anyMatch(item -> item.toString().contains("Connection refused")));
    }

    @Test
    public void malformedProfileEndsInTheErrorState() throws Exception {
        // Two broken profiles: a port that is not a number, then a ca block with no closing tag.
        // connect clears levels between them, so the second await checks only its own run.
        connect("client\nremote 127.0.0.1 notaport\n");
        await(ConnectionStatus.LEVEL_ERROR);
        connect("client\nremote 127.0.0.1 1194\n<ca>\nno end\n");
        await(ConnectionStatus.LEVEL_ERROR);
        assertFalse(LogStatus.isTunnelActive());
    }
}
