package com.selnenia.vpn.service;

/**
 * How a service is configured.
 */
public interface ServiceConfig {
}
