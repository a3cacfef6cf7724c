package com.selnenia.vpn.flow

/** A value that a collect continuation keeps across a suspension. */
interface CollectedValue
