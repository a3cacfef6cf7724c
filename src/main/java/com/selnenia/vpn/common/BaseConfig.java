/*
 * Declares an abstract base type holding no state, with only a public no-argument constructor.
 */
package com.selnenia.vpn.common;

public abstract class BaseConfig {
   public BaseConfig() {
   }
}
