/*
 * Wraps one mapping as a Callable: call passes the value's data through the mapper's source and
 * returns the result, on whichever thread invokes it.
 */
package com.selnenia.vpn.service2;

import java.util.concurrent.Callable;

/**
 * Maps one workflow value through its mapper's source.
 */
public final class Step implements Callable<Object> {
    public final ValueMapper mapper;
    public final Workflow.Value value;

    public Step(ValueMapper mapper, Workflow.Value value) {
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public Object call() {
        return mapper.source.map(value.data);
    }
}
