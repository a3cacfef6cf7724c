/*
 * Wraps V2RayVpnService.startVpn as a no-argument Kotlin function, returning that call's result.
 */
package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.v2ray.service.V2RayVpnService;

import kotlin.jvm.functions.Function0;

public final class VpnStarter implements Function0<Object> {
    @Override
    public final Object invoke() {
        return V2RayVpnService.startVpn();
    }
}
