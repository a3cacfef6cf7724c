package com.selnenia.vpn.serialization;

import com.selnenia.vpn.model.Value;

// Converts a value into another object; apply delegates to convert.
public interface Converter {
  Object convert(Value value);

  /**
   * Overriding convert alone also changes what apply returns, unless apply is overridden too.
   */
  default Object apply(Value value) {
    return convert(value);
  }
}
