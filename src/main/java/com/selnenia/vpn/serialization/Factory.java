/*
 * Declares a single no-argument method that returns a Product, leaving construction to
 * implementations.
 */
package com.selnenia.vpn.serialization;

import com.selnenia.vpn.model.Product;

public interface Factory {
  Product create();
}
