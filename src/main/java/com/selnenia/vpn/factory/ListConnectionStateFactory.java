/*
 * Builds ListConnectionState objects from the defaultStates the base class holds, and passes value
 * and index unchanged to the base constructor.
 */
package com.selnenia.vpn.factory;

import com.selnenia.vpn.state.ConnectionState;
import com.selnenia.vpn.state.ListConnectionState;

import java.util.List;

public final class ListConnectionStateFactory extends BaseConnectionStateFactory {
    public ListConnectionStateFactory(Object value, int index) {
        super(value, index);
    }

    @Override
    public final ConnectionState createState() {
        // Each call returns a new state; the raw cast leaves element types unchecked.
        return new ListConnectionState((List) this.defaultStates);
    }
}
