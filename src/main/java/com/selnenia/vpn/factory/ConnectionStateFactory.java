/*
 * Builds DefaultConnectionState objects from the defaultStates the base class holds, and passes
 * value and index unchanged to the base constructor.
 */
package com.selnenia.vpn.factory;

import com.selnenia.vpn.state.ConnectionState;
import com.selnenia.vpn.state.DefaultConnectionState;

import java.util.List;

public final class ConnectionStateFactory extends BaseConnectionStateFactory {
    public ConnectionStateFactory(Object value, int index) {
        super(value, index);
    }

    @Override
    public final ConnectionState<Integer, Integer> createState() {
        // The raw List cast skips generic checks on defaultStates elements.
        return new DefaultConnectionState((List) this.defaultStates);
    }
}
