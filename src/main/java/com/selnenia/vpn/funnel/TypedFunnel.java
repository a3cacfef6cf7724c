package com.selnenia.vpn.funnel;

import com.selnenia.vpn.Funnels.Sink;
import com.selnenia.vpn.core.Context;

/**
 * Writes values of one type into a sink.
 */
public abstract class TypedFunnel {
    public final Class type;

    protected TypedFunnel(Class type) {
        this.type = type;
    }

    public abstract void writeTo(Object o, Sink into, Context context);
}
