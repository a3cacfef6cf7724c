/*
 * Returns a source's failure by calling its getFailure method directly.
 */
package com.selnenia.vpn.failure;

public final class FailureUtil {
    public static Throwable tryInternalFastPathGetFailure(FailureSource failureSource) {
        return failureSource.getFailure();
    }
}
