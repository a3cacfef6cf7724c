/*
 * Wraps an InstanceFactory as a ValueProvider: each getValue call delegates to the factory's
 * create, and type is kept alongside it but not consulted by getValue.
 */
package com.selnenia.vpn.internal;

import com.selnenia.vpn.factory.InstanceFactory;

import java.lang.reflect.Type;

public final class TypeSupplier implements ValueProvider {
    public final InstanceFactory source;
    public final Type type;

    public TypeSupplier(InstanceFactory source, Type type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public final Object getValue() {
        // Each call invokes create again, and no result is cached here.
        return source.create();
    }
}
