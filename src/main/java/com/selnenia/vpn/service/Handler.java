package com.selnenia.vpn.service;

/**
 * Handles what a service receives.
 */
public interface Handler {
}
