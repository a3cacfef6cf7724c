/*
 * One-method source of instances, returned as Object for the caller to cast.
 */
package com.selnenia.vpn.factory;

/**
 * Makes instances.
 */
public interface InstanceFactory {
    Object create();
}
