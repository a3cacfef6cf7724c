package com.selnenia.vpn.flow

/** Holds the latest value of type T that a flow's buffer keeps. */
interface SlotOwner<T>
