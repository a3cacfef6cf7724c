package com.selnenia.vpn.markers;

/** Empty marker interface. */
public interface ComponentMarker {}
