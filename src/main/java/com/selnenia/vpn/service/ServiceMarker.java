/*
 * Declares an empty interface with no methods that types may implement.
 */
package com.selnenia.vpn.service;

public interface ServiceMarker {}
