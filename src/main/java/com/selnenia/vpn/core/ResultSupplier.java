package com.selnenia.vpn.core;

/** Supplies a result each time it is asked. */
public interface ResultSupplier {
    Object getResult();
}
