package com.selnenia.vpn.tunnel;

/** A tunnel whose sessions its listener watches. */
public class Tunnel {
    public SessionObserver listener;
}
