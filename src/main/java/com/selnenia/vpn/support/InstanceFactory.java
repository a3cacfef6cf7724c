package com.selnenia.vpn.support;

/**
 * Makes the plain instances that suppliers hand out.
 */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static Object create() {
        return new Object();
    }
}
