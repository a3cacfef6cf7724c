package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.v2ray.service.V2RayServiceManager;

import kotlin.jvm.functions.Function1;

/**
 * Passes a timeout value on to {@link V2RayServiceManager}.
 */
public final class ServiceTimeoutAction implements Function1<Long, Object> {
    @Override
    public final Object invoke(Long delayTimeout) {
        // Forwards the Long unchanged and returns the manager's result as Object.
        return V2RayServiceManager.onTimeout(delayTimeout);
    }
}
