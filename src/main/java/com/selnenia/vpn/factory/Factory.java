package com.selnenia.vpn.factory;

import com.selnenia.vpn.inject.Provider;

/**
 * Makes a new instance each time it is asked.
 */
public interface Factory extends Provider<Object> {
}
