/*
 * Builds NullConnectionState objects from the base class's defaultStates; only the two-argument
 * constructor can produce an instance.
 */
package com.selnenia.vpn.factory;

import com.selnenia.vpn.state.NullConnectionState;

import java.util.List;

public final class NullConnectionStateFactory extends BaseConnectionStateFactory {
    public NullConnectionStateFactory() {
        // Callers using this constructor get a NullPointerException, never an object.
        super(failBeforeInit(), 0);
    }

    public NullConnectionStateFactory(Object value, int index) {
        super(value, index);
    }

    // The no-argument constructor always fails before the base class is initialised.
    private static Object failBeforeInit() {
        throw new NullPointerException();
    }

    @Override
    public final NullConnectionState createState() {
        // The narrowed return type gives callers NullConnectionState without a cast.
        return new NullConnectionState((List) this.defaultStates);
    }
}
