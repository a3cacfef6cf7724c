package com.selnenia.vpn.model;

/**
 * Where a value came from, as text.
 */
public class Source {
    public String text;
}
