package com.selnenia.vpn.chain;

import com.selnenia.vpn.flow.Flow;

/**
 * Supplies what the flow it wraps supplies.
 */
public final class FinalStep implements Flow {
    public final Flow source;

    public FinalStep(Flow source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
