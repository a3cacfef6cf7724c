package com.selnenia.vpn.update;

/** How an update flow is started (see UpdateManager). */
public interface LaunchOptions {
}
