/*
 * Abstract source whose subclasses supply a failure as a Throwable.
 */
package com.selnenia.vpn.failure;

public abstract class FailureSource {
    public abstract Throwable getFailure();
}
