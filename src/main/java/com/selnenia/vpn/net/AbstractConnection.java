/*
 * handle is called for every ready key of this client or its target: it buffers the head until it
 * is complete, then open connects once, and from then on each read is copied to the other channel.
 * End of stream or a read error closes both channels.
 */
package com.selnenia.vpn.net;

import com.selnenia.vpn.proxy.RequestLine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

/**
 * One client of the proxy, attached to the keys of its channel and of its target's. It reads the
 * request line and headers, connects to the target they name (CONNECT tunnels, other methods are
 * forwarded as plain HTTP), then relays bytes both ways. The listening channel's key carries none:
 * a fresh one accepts the next client and becomes its connection.
 */
public class AbstractConnection {
    /**
     * One 16 KiB buffer serves reads from both sides; each read is written out in full before the
     * next.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(16384);
    /**
     * Gathers request bytes across reads, so a head split over several packets is still found.
     */
    private final ByteArrayOutputStream head = new ByteArrayOutputStream();
    private SocketChannel client, target;

    public void handle(SelectionKey key) throws IOException {
        if (!key.isValid()) {
            return;
        }
        if (key.channel() instanceof ServerSocketChannel) {
            // accept returns null when no client is pending on a non-blocking channel; then
            // nothing is registered.
            client = ((ServerSocketChannel) key.channel()).accept();
            if (client != null) {
                client.configureBlocking(false);
                // Attaching this makes the client's later reads come back to this same connection.
                client.register(key.selector(), SelectionKey.OP_READ, this);
            }
            return;
        }
        SocketChannel from = (SocketChannel) key.channel();
        buffer.clear();
        int read;
        try {
            read = from.read(buffer);
        } catch (IOException e) {
            read = -1;
        }
        if (read < 0) {
            close();
            return;
        }
        buffer.flip();
        if (target != null) {
            write(from == client ? target : client, buffer);
            return;
        }
        head.write(buffer.array(), 0, read);
        // ISO-8859-1 maps each byte to one char, so the found index is also the byte offset in
        // head.
        String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n\r\n");
        if (end >= 0) {
            // Bytes after the blank line become rest; e.g. a 120-byte head with end at 100 gives
            // 16 bytes starting at offset 104.
            open(key, text.substring(0, end).split("\r\n"), ByteBuffer.wrap(head.toByteArray(), end + 4, head.size() - end - 4));
        }
    }

    /** Connects to the target that the request head names and hands it the request. */
    private void open(SelectionKey key, String[] lines, ByteBuffer rest) throws IOException {
        String[] parts = lines[0].split(" ");
        if (parts.length != 3 || !parts[2].startsWith("HTTP/")) {
            reply("400 Bad Request");
            return;
        }
        RequestLine line = new RequestLine();
        line.method = parts[0];
        line.uri = parts[1];
        line.protocol = parts[2];
        boolean tunnel = line.method.equals("CONNECT");
        String host = line.uri, path = line.uri;
        if (tunnel) {
            path = null;
        } else if (host.startsWith("http://")) {
            int slash = host.indexOf('/', 7);
            path = slash < 0 ? "/" : host.substring(slash);
            host = host.substring(7, slash < 0 ? host.length() : slash);
        } else {
            // Origin-form URIs take the Host header; when it is missing, host stays null and the
            // connect below ends in a 400 reply.
            host = header(lines, "Host");
        }
        // Splits at the last colon; with none, CONNECT defaults to port 443 and other methods to
        // 80.
        int colon = host == null ? -1 : host.lastIndexOf(':');
        try {
            target = SocketChannel.open();
            target.socket().connect(colon < 0
                    ? new InetSocketAddress(host, tunnel ? 443 : 80)
                    : new InetSocketAddress(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1))), 10000);
        } catch (IOException | RuntimeException e) {
            // A missing host or a non-numeric port answers 400; other connect failures answer 502.
            reply(host == null || e instanceof NumberFormatException ? "400 Bad Request" : "502 Bad Gateway");
            return;
        }
        target.configureBlocking(false);
        target.register(key.selector(), SelectionKey.OP_READ, this);
        if (tunnel) {
            write(client, ByteBuffer.wrap((line.protocol + " 200 Connection established\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1)));
        } else {
            // The target closes after its answer, so a client's next request opens its own target.
            StringBuilder request = new StringBuilder(line.method + " " + path + " " + line.protocol + "\r\n");
            for (int i = 1; i < lines.length; i++) {
                // Case-insensitive matches drop the client's Connection and Proxy-Connection
                // headers before the appended close.
                if (!lines[i].regionMatches(true, 0, "Connection:", 0, 11) && !lines[i].regionMatches(true, 0, "Proxy-Connection:", 0, 17)) {
                    request.append(lines[i]).append("\r\n");
                }
            }
            write(target, ByteBuffer.wrap(request.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1)));
        }
        write(target, rest);
    }

    private static String header(String[] lines, String name) {
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].regionMatches(true, 0, name + ":", 0, name.length() + 1)) {
                return lines[i].substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    private void reply(String status) throws IOException {
        write(client, ByteBuffer.wrap(("HTTP/1.1 " + status + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1)));
        close();
    }

    private static void write(SocketChannel to, ByteBuffer data) throws IOException {
        // Non-blocking writes may take only part of the buffer, so this repeats until none
        // remains.
        while (data.hasRemaining()) {
            to.write(data);
        }
    }

    private void close() {
        // Either channel may still be null, such as before a target opens; a failed close does not
        // stop the other.
        for (SocketChannel channel : new SocketChannel[] {client, target}) {
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
