/*
 * Contract for turning billing parameters into product details, with a callback for the result.
 */
package com.selnenia.vpn.product;

import com.selnenia.vpn.callback.ResultCallback;
import com.selnenia.vpn.model.ProductDetails;

public interface ProductFetcher {
    public ProductDetails fetch(BillingParams source, ResultCallback callback);
}
