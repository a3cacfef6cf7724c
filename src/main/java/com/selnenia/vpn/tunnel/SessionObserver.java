/*
 * Receives session-list callbacks; ListenerTask reports each removal here, passing its index plus
 * one as position.
 */
package com.selnenia.vpn.tunnel;

import com.selnenia.vpn.session.Session;

public interface SessionObserver {
    public abstract void onSessionChanged(Session session, int position, boolean added);
    public abstract void onSessionRemoved(Session session, int position);
}
