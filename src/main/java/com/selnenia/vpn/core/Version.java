/*
 * Holds a three-part version number whose toString joins the parts with dots, so Version(2, 5, 0)
 * prints as 2.5.0.
 */
package com.selnenia.vpn.core;

/**
 * A version number.
 */
public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
