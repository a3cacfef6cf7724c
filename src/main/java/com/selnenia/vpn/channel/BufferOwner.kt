package com.selnenia.vpn.channel

/** What a flow's buffer belongs to. */
interface BufferOwner
