package com.selnenia.vpn.printer;

/**
 * The state of one printing run.
 */
public interface PrintContext {
}
