/*
 * Immutable holder for the one product identifier that a product lookup asks for.
 */
package com.selnenia.vpn.product;

/**
 * Which product to fetch.
 */
public final class BillingParams {
    public final String productId;

    public BillingParams(String productId) {
        this.productId = productId;
    }
}
