package com.selnenia.vpn.service2;

import com.selnenia.vpn.pipeline.Pipeline;
import com.selnenia.vpn.reactive.ValueHolder;

/**
 * Maps held values through a pipeline source to a target.
 */
public final class MappingOperator {
    private MappingOperator() {
    }

    /** Receives mapped values. */
    public interface Target {
        void onValue(Object value);

        /** Maps the holder's value through the source and hands the result to the target. */
        static void deliver(Target target, Pipeline.Source source, ValueHolder holder) {
            target.onValue(source.map(holder.value));
        }
    }
}
