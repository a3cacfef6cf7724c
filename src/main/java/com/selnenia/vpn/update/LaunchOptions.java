package com.selnenia.vpn.update;

/** How an update flow is started (see ResultHandler). */
public interface LaunchOptions {
}
