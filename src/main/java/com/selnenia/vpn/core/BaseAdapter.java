/*
 * Base for serializable adapters that describe values of one Java type to a ValueVisitor within an
 * AdapterContext.
 */
package com.selnenia.vpn.core;

import com.selnenia.vpn.context.AdapterContext;
import com.selnenia.vpn.value.ValueVisitor;

import java.io.Serializable;

/**
 * Shows values of type T to a visitor.
 */
public abstract class BaseAdapter<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Class<T> type;

    protected BaseAdapter(Class<T> type) {
        this.type = type;
    }

    /**
     * value is typed Object; type records the expected class.
     */
    public abstract void adapt(Object value, AdapterContext context, ValueVisitor visitor);
}
