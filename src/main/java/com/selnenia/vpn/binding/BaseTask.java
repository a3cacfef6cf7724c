package com.selnenia.vpn.binding;

/** A step run against a bound service's connection. */
public abstract class BaseTask implements Runnable {
}
