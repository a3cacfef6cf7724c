package com.selnenia.vpn.session;

import com.selnenia.vpn.protocol.Options;
import com.selnenia.vpn.protocol.Payload;
import com.selnenia.vpn.protocol.Result;

/**
 * Implementations may return a Result of any type argument, which callers receive only as
 * Result<?>.
 */
public interface Handler {
    /**
     * Handles the given payload.
     * 
     * @param payload the payload to handle
     * @param options the options for this handling instance
     */
    Result<?> handle(Payload payload,
                     Options options);

    /** The session this handler works in now. */
    Session getSession();
}
