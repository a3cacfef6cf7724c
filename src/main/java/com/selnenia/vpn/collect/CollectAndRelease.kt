package com.selnenia.vpn.collect

import com.selnenia.vpn.Flows.Flow
import com.selnenia.vpn.Locks.Lock

// Собирает поток в коллектор и освобождает блокировку.
// После того, как поток попал под коллектор, осуществляется его сбор.
// После сбора (в том числе при ошибке) освобождается блокировка.
suspend fun <Element> Flow<Element>.collectAndRelease(
    collector: Collector<Element>,
    lock: Lock
) {
    withElement {
        try {
            // The labelled this picks the flow, even if withElement supplies its own receiver.
            this@collectAndRelease.collect(collector)
        } finally {
            // Also runs when cancellation is thrown out of collect.
            lock.release()
        }
    }
}
