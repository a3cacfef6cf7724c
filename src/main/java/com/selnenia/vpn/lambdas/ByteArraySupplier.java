/*
 * Adapts DataHandler.byteArray() to a raw Supplier, so callers obtain its result through get().
 */
package com.selnenia.vpn.lambdas;

import java.util.function.Supplier;

public final class ByteArraySupplier
        implements Supplier {
    @Override
    public final Object get() {
        return DataHandler.byteArray();
    }
}
