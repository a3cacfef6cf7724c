package com.selnenia.vpn.serialization;

/**
 * Reads a value back from its serialized form.
 */
public interface Deserializer {
}
