package com.selnenia.vpn.session;

/** A session that does the work of a tunnel. */
public interface Worker extends Session {
}
