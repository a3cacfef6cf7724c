package com.selnenia.vpn.functions;

/** A function of one value. */
public interface UnaryFunction {
    Object apply(Object value);
}
