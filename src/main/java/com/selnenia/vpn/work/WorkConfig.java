package com.selnenia.vpn.work;

/**
 * How scheduled work is run.
 */
public interface WorkConfig {
}
