package com.selnenia.vpn.factory;

import com.selnenia.vpn.state.ConnectionState;

/**
 * Builds connection states from the default states it was given.
 */
public abstract class BaseConnectionStateFactory {
    public final Object defaultStates;
    public final int index;

    protected BaseConnectionStateFactory(Object defaultStates, int index) {
        this.defaultStates = defaultStates;
        this.index = index;
    }

    public abstract ConnectionState createState();
}
