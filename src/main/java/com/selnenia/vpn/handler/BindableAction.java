package com.selnenia.vpn.handler;

/**
 * An action that is bound to its request.
 */
public interface BindableAction {
    void bind(Request request);
}
