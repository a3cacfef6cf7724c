/*
 * Declares a contract for routing a flow step or a payload to a target, with a Kotlin coroutine
 * context, result acceptance and completion.
 */
package com.selnenia.vpn.dispatch;

import com.selnenia.vpn.Flows.Step;
import kotlin.coroutines.CoroutineContext;

public interface Dispatcher<R> {

    boolean accept(Object payload, Object result);

    void complete(Object value);

    CoroutineContext getContext();

    void dispatch(Step step);

    void dispatch(com.selnenia.vpn.model.Payload payload, com.selnenia.vpn.model.Target target);
}
