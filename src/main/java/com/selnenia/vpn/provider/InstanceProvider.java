package com.selnenia.vpn.provider;

/** Hands out an instance each time it is asked. */
public interface InstanceProvider<T> {
    T get();
}
