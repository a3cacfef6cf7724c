/*
 * A connection state named "none" whose getSettings always returns null; the list it is given is
 * kept in states but ignored, unlike ListConnectionState, which returns its first entry.
 */
package com.selnenia.vpn.state;

import com.selnenia.vpn.model.Settings;

import java.util.List;

/**
 * A state with no settings: never connected.
 */
public final class NullConnectionState extends ConnectionState<Integer, Integer> {
    public final List<Settings> states;

    public NullConnectionState(List<Settings> states) {
        this.states = states;
    }

    @Override
    public String getName() {
        return "none";
    }

    @Override
    public Settings getSettings() {
        return null;
    }
}
