package com.selnenia.vpn.handler;

/**
 * Makes the result of a resolution.
 */
public interface ResultFactory {
    Result create(Request request, Profile profile, State state, Action action, Outcome outcome,
            Outcome preview, com.selnenia.vpn.env.Environment environment, boolean draining);
}
