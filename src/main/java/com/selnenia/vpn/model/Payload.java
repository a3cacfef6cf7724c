package com.selnenia.vpn.model;

/**
 * A value carried to a target.
 */
public class Payload<T> {
    public T value;
}
