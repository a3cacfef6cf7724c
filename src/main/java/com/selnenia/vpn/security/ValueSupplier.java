/*
 * Returns the result of ValueFactory.create() on each call, through the raw Supplier interface.
 */
package com.selnenia.vpn.security;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    @Override
    public Object get() {
        return ValueFactory.create();
    }
}
