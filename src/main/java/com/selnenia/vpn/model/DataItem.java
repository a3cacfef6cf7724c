package com.selnenia.vpn.model;

/** A piece of data that knows how it is handled. */
public interface DataItem {
    void handle();
}
