package com.selnenia.vpn.net;

import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.Set;

/**
 * A listening channel with the selector that it is registered on, and whether the loop that
 * serves them runs.
 */
public class SelectorHolder {
    public ServerSocketChannel serverChannel;
    public Selector selector;
    public boolean running = false;

    /** Runs on target, a SelectorHolder, until its channel or selector is closed and cleared. */
    public static void loop(Object target) {
        SelectorHolder holder;

        // Dispatch ready keys to their attached handlers until the channel or selector is gone
        while (true) {
            holder = (SelectorHolder) target;
            if (holder.serverChannel == null) {
                break;
            }

            Selector selector = holder.selector;
            if (selector == null) {
                break;
            }

            Set<SelectionKey> keys;
            try {
                selector.select();
                // A closed selector makes select() return, so this check is how closing it
                // from elsewhere ends the loop.
                if (!holder.selector.isOpen()) {
                    break;
                }

                keys = holder.selector.selectedKeys();
            } catch (Exception e) {
                continue;
            }

            for (SelectionKey key : keys) {
                Object attachment = key.attachment();
                AbstractConnection connection;
                if (attachment instanceof AbstractConnection) {
                    connection = (AbstractConnection) attachment;
                } else {
                    connection = new AbstractConnection();
                }

                try {
                    connection.handle(key);
                } catch (Exception e) {
                }
            }
        }

        // Cleared only after the loop exits, so it stays set while dispatch can still
        // happen.
        holder.running = false;
    }
}
