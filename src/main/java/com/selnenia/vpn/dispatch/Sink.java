/*
 * Marker interface over Handler, generic in Q, that declares no members of its own.
 */
package com.selnenia.vpn.dispatch;

public interface Sink<Q> extends Handler {

}
