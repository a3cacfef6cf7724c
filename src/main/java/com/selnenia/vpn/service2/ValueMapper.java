/*
 * Wraps a Pipeline.Source as a Function that casts each input to Workflow.Value and hands it, with
 * this mapper, to Tasks.create inside a new Step.
 */
package com.selnenia.vpn.service2;

import com.selnenia.vpn.functional.Function;
import com.selnenia.vpn.pipeline.Pipeline;
import com.selnenia.vpn.pipeline.Tasks;

public final class ValueMapper implements Function {

    public final Pipeline.Source source;

    public ValueMapper(Pipeline.Source source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-null input that is not a Workflow.Value throws ClassCastException here.
        return Tasks.create(new Step(this, (Workflow.Value) obj));
    }
}
