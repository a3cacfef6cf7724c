package com.selnenia.vpn.resolution;

/**
 * The state of a resolution in progress.
 */
public interface ResolutionContext {
}
