package com.selnenia.vpn.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// Forwards the source into the collector: at once, after the collector is ready,
// or each time the mode's observed value matches the expected one.
internal fun forwardByMode(
    mode: SyncMode,
    source: Flow<Any?>,
    collector: StateCollector,
    expected: Any?
): suspend CoroutineScope.() -> Unit = {
    val immediate = SyncMode.presets.immediate()
    if (mode === immediate) {
        source.collect(collector)
    } else if (mode !== SyncMode.presets.whenReady()) {
        // collectLatest cancels the running forward whenever the observed value changes;
        // distinctUntilChanged stops repeated equal values from restarting it.
        mode.observe(collector.readiness()).distinctUntilChanged().collectLatest { value ->
            if (value == expected) {
                source.collect(collector)
            }
        }
    } else {
        // Suspends until readiness first emits true; later readiness changes are ignored.
        collector.readiness().first { it }
        source.collect(collector)
    }
}
