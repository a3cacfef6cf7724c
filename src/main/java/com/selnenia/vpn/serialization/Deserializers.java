/*
 * Gives subclasses one shared zero-length Deserializer array, usable wherever an empty result is
 * needed.
 */
package com.selnenia.vpn.serialization;

public abstract class Deserializers {
  protected static final Deserializer[] NO_DESERIALIZERS = new Deserializer[0];
}
