package com.selnenia.vpn.proxy;

import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;

/**
 * Lazily created singleton holding the proxy server's listening channel,
 * selector, port and running state.
 */
public final class ProxyServer {

    public static final String TAG = "ProxyServer";
    private static final int DEFAULT_PORT = 8080, MAX_PORT = 50146;

    public int port = DEFAULT_PORT;
    public boolean running = false;
    public ServerSocketChannel serverChannel;
    public Selector selector;

    /**
     * The double-checked locking below needs volatile. Without it, another thread could see a
     * partly constructed instance.
     */
    private static volatile ProxyServer instance;
    public static ProxyServer getInstance() {
        if (instance == null) {
            synchronized (ProxyServer.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) instance = new ProxyServer();
            }
        }
        return instance;
    }
}
