package com.selnenia.vpn.store;

import java.util.HashMap;
import java.util.Map;

/**
 * The current value of each state, by key.
 */
public class StateStore {
    public final Map<StateKeys.Key, Object> values = new HashMap<>();

    public void update(StateKeys.Key key, Object value) {
        values.put(key, value);
    }
}
