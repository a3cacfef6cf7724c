package com.selnenia.vpn.util

// Suspend predicate that holds for strictly positive values.
val positiveCheck: suspend (Int) -> Boolean = { value -> value > 0 }
