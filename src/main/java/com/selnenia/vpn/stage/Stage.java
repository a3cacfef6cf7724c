package com.selnenia.vpn.stage;

import com.selnenia.vpn.handler.Outcome;
import com.selnenia.vpn.handler.Pipeline;
import com.selnenia.vpn.handler.State;

/**
 * A stage of a pipeline, applied to a state and its default input.
 */
public interface Stage {
    Outcome apply(Pipeline pipeline, State state, Object defaults);
}
