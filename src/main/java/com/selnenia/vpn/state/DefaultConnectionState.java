package com.selnenia.vpn.state;

import com.selnenia.vpn.model.Settings;

import java.util.List;

/**
 * The state a connection starts in, made from the default settings.
 */
public final class DefaultConnectionState extends ListConnectionState {
    public DefaultConnectionState(List<Settings> states) {
        super(states);
    }

    @Override
    public String getName() {
        return "default";
    }
}
