package com.selnenia.vpn.handler;

/**
 * A request to be resolved, with the pipeline it goes through.
 */
public abstract class Request {
    public final Pipeline pipeline;

    protected Request(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** The action as it runs in the context. */
    public abstract Action prepare(Action action, Contexts.Context context);
}
