package com.selnenia.vpn.support;

import com.selnenia.vpn.core.Version;

/**
 * The version of the configuration format.
 */
public final class VersionInfo {
    public static final Version VERSION = new Version(1, 0, 0);

    private VersionInfo() {
    }
}
