package com.selnenia.vpn.errors;

/**
 * Where a failure started.
 */
public interface FailureSource {
}
