/*
 * Makes failure handlers: a source is its own handler, and two handlers combine into a fresh
 * two-element list.
 */
package com.selnenia.vpn.chain;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the failure handlers that the chain joins.
 */
public class HandlerModule {
    public Object handlerFor(Object source) {
        return source;
    }

    public Object externalHandler() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public List<Object> combine(Object first, Object second) {
        List<Object> handlers = new ArrayList<>();
        handlers.add(first);
        handlers.add(second);
        return handlers;
    }
}
