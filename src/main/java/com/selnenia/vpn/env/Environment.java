package com.selnenia.vpn.env;

import com.selnenia.vpn.handler.Action;
import com.selnenia.vpn.handler.Request;
import com.selnenia.vpn.handler.State;

/**
 * Where requests are resolved: its current state and the actions it provides.
 */
public interface Environment {
    State getState();

    Action actionFor(Request request);
}
