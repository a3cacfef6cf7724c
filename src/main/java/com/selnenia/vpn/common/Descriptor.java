package com.selnenia.vpn.common;

/**
 * Describes what a piece of metadata belongs to.
 */
public interface Descriptor {
}
