package com.selnenia.vpn.common;

/** A value that fills the slots of an array. */
public interface ArrayElement {
}
