package com.selnenia.vpn.handler;

/**
 * What a stage of a pipeline comes to.
 */
public interface Outcome {
}
