package com.selnenia.vpn.service;

/**
 * The kind of service to build.
 */
public interface ServiceType {
}
