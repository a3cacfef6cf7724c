/*
 * Marker interface that adds no members beyond those inherited from Handler.
 */
package com.selnenia.vpn.dispatch;

public interface Relay extends Handler {

}
