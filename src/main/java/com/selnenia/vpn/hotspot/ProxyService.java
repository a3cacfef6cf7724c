/*
 * Exposes a bound IProxyControl binder that starts and stops a non-blocking TCP accept server,
 * with all of its state kept in the shared ProxyManager singleton. start opens a selector and
 * server channel, binds the first free port counting up from the stored port, registers for
 * accepts, sets running and hands the singleton to a TaskRunnable on a new thread. stop clears
 * running and closes both resources. Each checks running once without a lock and again under the
 * singleton's lock, so concurrent callers cannot start or stop twice.
 */
package com.selnenia.vpn.hotspot;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selnenia.vpn.ProxyManager;
import com.selnenia.vpn.io.StreamUtils;
import com.selnenia.vpn.tasks.TaskRunnable;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;

public class ProxyService extends Service {
    public static final String TAG = "ProxyService";

    @Override
    public final IBinder onBind(Intent intent) {
        IProxyControl.Stub binder = new IProxyControl.Stub() {
            @Override
            public final int getPort() {
                return ProxyManager.getInstance().port;
            }

            @Override
            public final boolean start() {
                ProxyManager instance = ProxyManager.getInstance();
                // Unlocked fast path; the recheck inside the lock catches a caller that started
                // the server in between.
                if (instance.running) {
                    return false;
                }
                synchronized (instance) {
                    if (instance.running) {
                        return false;
                    }
                    try {
                        instance.selector = Selector.open();
                    } catch (Exception e) {
                        return false;
                    }
                    try {
                        (instance.serverChannel = ServerSocketChannel.open()).configureBlocking(false);
                    } catch (Exception e) {
                        return false;
                    }
                    // Try successive ports until one can be bound
                    while (instance.port < 50146) {
                        try {
                            instance.serverChannel.socket().bind(new InetSocketAddress(instance.port));
                        } catch (IOException e) {
                            // The port lives in the singleton, so if the stored port is 8080 and
                            // busy, 8081 is tried next, and the advanced value is kept afterwards.
                            instance.port++;
                            continue;
                        }
                        break;
                    }
                    // Reaching the bound means no bind succeeded, so the selector and channel
                    // opened above are released before failing.
                    if (instance.port >= 50146) {
                        StreamUtils.closeQuietly(instance.serverChannel);
                        StreamUtils.closeQuietly(instance.selector);
                        return false;
                    }
                    try {
                        instance.serverChannel.register(instance.selector, SelectionKey.OP_ACCEPT);
                    } catch (ClosedChannelException e) {
                        StreamUtils.closeQuietly(instance.serverChannel);
                        StreamUtils.closeQuietly(instance.selector);
                        return false;
                    }
                    // Set only after registration succeeds, so every failed start leaves isRunning
                    // false.
                    instance.running = true;
                    Thread thread = new Thread(new TaskRunnable(instance, 7));
                    thread.setDaemon(false);
                    thread.setName("ProxyServer");
                    thread.start();
                    return true;
                }
            }

            @Override
            public final boolean stop() {
                ProxyManager instance = ProxyManager.getInstance();
                boolean stopped = false;
                if (instance.running) {
                    synchronized (instance) {
                        if (instance.running) {
                            instance.running = false;
                            try {
                                // wakeup releases any thread blocked in select() before the
                                // selector is closed; exceptions are swallowed so the channel
                                // close is still attempted.
                                instance.selector.wakeup();
                                instance.selector.close();
                                instance.selector = null;
                            } catch (Exception e) {
                            }
                            try {
                                instance.serverChannel.close();
                                instance.serverChannel = null;
                            } catch (IOException e) {
                            }
                            stopped = true;
                        }
                    }
                }
                // True only for the caller that actually performed the shutdown.
                return stopped;
            }

            @Override
            public final boolean isRunning() {
                return ProxyManager.getInstance().running;
            }
        };
        // Attaching the descriptor lets an in-process client's queryLocalInterface return this
        // object directly; the string must match the client's descriptor.
        binder.attachInterface(binder, "com.libre.vpn.pro.model.hotspot.IProxyControl");
        return binder;
    }
}
