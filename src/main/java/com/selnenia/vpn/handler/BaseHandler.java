package com.selnenia.vpn.handler;

import com.selnenia.vpn.env.Environment;

/**
 * Base of the handlers that resolve a request against a profile.
 */
public abstract class BaseHandler {
    /** The action the environment provides for the request. */
    public static Action createAction(Request request, Environment environment) {
        return environment.actionFor(request);
    }

    /** The outcome of a pipeline that has no stage for the state. */
    protected Outcome defaultOutcome(Pipeline pipeline, State state) {
        return pipeline.defaultOutcome;
    }
}
