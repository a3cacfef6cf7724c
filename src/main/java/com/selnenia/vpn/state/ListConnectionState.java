package com.selnenia.vpn.state;

import com.selnenia.vpn.model.Settings;

import java.util.List;

/**
 * A state made of a list of settings; the first one is current.
 */
public class ListConnectionState extends ConnectionState<Integer, Integer> {
    public final List<Settings> states;

    public ListConnectionState(List<Settings> states) {
        this.states = states;
    }

    @Override
    public String getName() {
        return "list";
    }

    @Override
    public Settings getSettings() {
        return states == null || states.isEmpty() ? null : states.get(0);
    }
}
