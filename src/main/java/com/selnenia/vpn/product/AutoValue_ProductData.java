/*
 * Immutable value holder for one nullable product id, where equality, hashing and the string form
 * all come from that id alone.
 */
package com.selnenia.vpn.product;

import androidx.annotation.Nullable;

public final class AutoValue_ProductData extends ProductData {

    @Nullable
    public final Integer productId;

    public AutoValue_ProductData(@Nullable Integer productId) {
        this.productId = productId;
    }

    @Nullable
    @Override
    public final Integer productId() {
        return productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProductData, not only this class, and reads the other id through
        // productId().
        if (o instanceof ProductData) {
            ProductData that = (ProductData) o;
            return (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null id adds 0, so its hash is 1 * 1000003 = 1000003, and two null ids compare equal.
        h$ ^= (productId == null) ? 0 : productId.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "ProductData{"
                + "productId=" + productId
                + "}";
    }

}
