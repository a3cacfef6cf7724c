package com.selnenia.vpn.model;

/**
 * A product as the store describes it.
 */
public final class ProductDetails {
    public final String productId;
    public final String price;

    public ProductDetails(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }
}
