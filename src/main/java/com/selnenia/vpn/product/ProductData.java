/*
 * Abstract value type for an optional product id, built through withProductId, which returns the
 * generated implementation.
 */
package com.selnenia.vpn.product;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductData {
    public static ProductData withProductId(@Nullable Integer productId) {
        return new AutoValue_ProductData(productId);
    }

    @Nullable
    public abstract Integer productId();
}
