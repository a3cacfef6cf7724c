/*
 * Declares a two-method contract for starting and shutting down something.
 */
package com.selnenia.vpn.service2;

public interface Lifecycle {
    void start();
    void shutdown();
}
