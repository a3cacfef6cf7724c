/*
 * Abstract root that makes subclasses Java Serializable; its own stream version ID is fixed at 1.
 */
package com.selnenia.vpn.serialization;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
  private static final long serialVersionUID = 1L;
}
