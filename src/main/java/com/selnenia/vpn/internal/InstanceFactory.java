package com.selnenia.vpn.internal;

/** A factory that builds a new instance each time it is asked. */
public interface InstanceFactory {
    Object get();
}
