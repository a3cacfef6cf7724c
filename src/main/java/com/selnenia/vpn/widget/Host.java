package com.selnenia.vpn.widget;

/** What a ValueHolder keeps while its task runs. */
public interface Host {
}
