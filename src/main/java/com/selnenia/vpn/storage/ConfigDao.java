/*
 * Declares storage calls to read config state, save one entry, and clear stored config.
 */
package com.selnenia.vpn.storage;

import com.selnenia.vpn.model.StoreConfig;

public interface ConfigDao {

    com.selnenia.vpn.model.ConfigState getConfigState();

    void saveConfig(long id, StoreConfig.Kind kind, String value);

    void clearConfig();
}
