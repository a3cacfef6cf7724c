/*
 * Declares operations that map service names, exceptions and keys to strings or Settings, and only
 * find declares LookupException.
 */
package com.selnenia.vpn.core;

import com.selnenia.vpn.error.LookupException;
import com.selnenia.vpn.model.LookupKey;
import com.selnenia.vpn.model.Settings;

public interface ServiceBinder {
    String resolve(Object serviceName, Class<?> requiredType);

    String describe(Object originalException);

    String getId();

    String getLabel();

    Settings find(LookupKey key, String name) throws LookupException;
}
