/*
 * Starts ProxyService under Robolectric and drives it only through its AIDL binder, IProxyControl.
 * A loopback HTTP server thread stands in for every upstream, recording the head of each request
 * it receives and answering with a fixed body. The tests check plain forwarding, CONNECT
 * tunnelling, moving on from a port that is taken, rejection of a malformed request and the
 * settings screen. Each test starts the proxy itself, and tearDown stops it and closes the server.
 */
package com.selnenia.vpn.hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selnenia.vpn.ProxyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The hotspot proxy switched through ProxyService's binder, against an HTTP server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HotspotProxyTest {
    private IProxyControl control;
    private ServerSocket server;
    /**
     * The server thread writes to this list while the test thread reads it, so it uses a
     * copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        // onBind returns the service's binder, and the generated Stub turns it into the
        // IProxyControl interface that the tests call.
        control = IProxyControl.Stub.asInterface(Robolectric.setupService(ProxyService.class).onBind(new Intent()));
        // A server on this machine that answers every request with "hello" and records its head.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Handles one connection at a time. After tearDown closes the server, accept throws and
        // the thread returns.
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    requests.add(readHead(socket.getInputStream()));
                    // The Content-Length of 5 matches "hello". Closing the socket afterwards gives
                    // the reader an end of stream.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 5\r\n\r\nhello".getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException e) {
                    return;
                }
            }
        });
        // A daemon thread cannot keep the JVM alive after the tests finish.
        thread.setDaemon(true);
        thread.start();
    }

    @After
    public void tearDown() throws IOException {
        // Stops the proxy before closing the upstream so that no forwarded connection waits on a
        // closed server.
        control.stop();
        server.close();
    }

    @Test
    public void forwardsGetAndTunnelsConnectUntilStopped() throws IOException {
        assertTrue(control.start());
        assertTrue(control.isRunning());
        int port = control.getPort();

        // Sends the absolute-form request line that a client uses towards a proxy, along with a
        // proxy-only header.
        String answer = exchange(port, "GET http://127.0.0.1:" + server.getLocalPort() + "/page?q=1 HTTP/1.1\r\nHost: 127.0.0.1\r\nProxy-Connection: keep-alive\r\n\r\n");
        assertTrue(answer, answer.startsWith("HTTP/1.1 200 OK") && answer.endsWith("hello"));
        // The upstream must receive the origin form "/page?q=1", with the Host line kept and
        // Proxy-Connection removed.
        assertTrue(requests.get(0), requests.get(0).startsWith("GET /page?q=1 HTTP/1.1\r\nHost: 127.0.0.1\r\n"));
        assertFalse(requests.get(0).contains("Proxy-Connection"));

        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.getOutputStream().write(("CONNECT 127.0.0.1:" + server.getLocalPort() + " HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            // The proxy must confirm the tunnel before anything else is sent. readHead leaves the
            // rest of the stream unread.
            assertEquals("HTTP/1.1 200 Connection established", readHead(socket.getInputStream()).trim());
            // After the confirmation the bytes go through the tunnel raw, so the upstream sees an
            // origin-form GET.
            socket.getOutputStream().write("GET /tunnelled HTTP/1.1\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            assertTrue(readAll(socket.getInputStream()).endsWith("hello"));
        }
        assertTrue(requests.get(1).startsWith("GET /tunnelled HTTP/1.1"));

        assertTrue(control.stop());
        assertFalse(control.isRunning());
        // After stop, the connect must fail. If it succeeds, the code reaches fail.
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
            fail("the proxy's port is still open");
        } catch (IOException expected) {
        }
    }

    @Test
    public void movesToTheNextPortWhenItsPortIsTaken() throws IOException {
        // Keeps a port occupied and writes it into the shared ProxyManager singleton, which the
        // service reads as its preferred port.
        try (ServerSocket taken = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            ProxyManager.getInstance().port = taken.getLocalPort();
            assertTrue(control.start());
            // The proxy must choose a port above the one that is taken and still forward requests
            // on it.
            assertTrue(control.getPort() > taken.getLocalPort());
            assertTrue(exchange(control.getPort(), "GET http://127.0.0.1:" + server.getLocalPort() + "/ HTTP/1.1\r\n\r\n").endsWith("hello"));
        }
    }

    @Test
    public void answersAMalformedRequestLineWithBadRequest() throws IOException {
        assertTrue(control.start());
        // "HELLO" has no target and no version, so the answer is 400 and nothing reaches the
        // upstream.
        assertTrue(exchange(control.getPort(), "HELLO\r\n\r\n").startsWith("HTTP/1.1 400 Bad Request"));
        assertTrue(requests.isEmpty());
    }

    @Test
    public void settingsShowTheAddressAndClose() throws IOException {
        ProxySettings settings = Robolectric.buildActivity(ProxySettings.class).setup().get();
        // Removes the label so that only the address remains. getByInetAddress returns null unless
        // a local interface owns that address.
        String address = settings.container.textAddress.getText().toString().replace("Proxy address: ", "");
        assertNotNull(NetworkInterface.getByInetAddress(InetAddress.getByName(address)));
        assertEquals("Proxy port: " + ProxyManager.getInstance().port, settings.container.textPort.getText().toString());

        settings.container.closeBtn.performClick();
        // Lets two seconds of delayed main-looper work run, so that the close step can hide the
        // view and finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, settings.container.view.getVisibility());
        assertTrue(settings.isFinishing());
    }

    /**
     * Sends one request and reads until the proxy or the upstream closes the connection. The 5
     * second timeout turns a stalled proxy into an exception instead of a hang.
     */
    private static String exchange(int port, String request) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            return readAll(socket.getInputStream());
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        // ISO-8859-1 maps each byte to exactly one char, so the text matches the bytes on the
        // wire.
        return out.toString("ISO-8859-1");
    }

    /**
     * Reads one byte at a time and stops after the blank line that ends a head, or at end of
     * stream. This consumes nothing past the head, so the tunnelled response is still there to
     * read later.
     */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            head.append((char) b);
        }
        return head.toString();
    }
}
