package com.selnenia.vpn.tunnel

/** The tunnel that SuspendContinuation keeps while its session starts. */
interface VpnTunnel
