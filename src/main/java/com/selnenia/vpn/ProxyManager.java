package com.selnenia.vpn;

import com.selnenia.vpn.net.SelectorHolder;

/**
 * Lazily created singleton holding the proxy server's port; its listening channel, selector and
 * running state are the SelectorHolder's that the server loop runs on.
 */
public final class ProxyManager extends SelectorHolder {

    public static final String TAG = "ProxyServer";
    private static final int DEFAULT_PORT = 8080, MAX_PORT = 50146;

    public int port = DEFAULT_PORT;

    /**
     * The double-checked locking below needs volatile. Without it, another thread could see a
     * partly constructed instance.
     */
    private static volatile ProxyManager instance;
    public static ProxyManager getInstance() {
        if (instance == null) {
            synchronized (ProxyManager.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) instance = new ProxyManager();
            }
        }
        return instance;
    }
}
