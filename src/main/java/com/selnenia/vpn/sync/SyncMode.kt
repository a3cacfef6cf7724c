package com.selnenia.vpn.sync

import kotlinx.coroutines.flow.Flow

/**
 * When forwardByMode forwards its source: the presets forward at once or once the collector is
 * ready; any other mode forwards while the values it observes equal the expected one.
 */
interface SyncMode {
    fun observe(readiness: Flow<Boolean>): Flow<Any?>

    @Suppress("ClassName")
    object presets {
        private val immediate = object : SyncMode {
            override fun observe(readiness: Flow<Boolean>): Flow<Any?> = readiness
        }
        private val whenReady = object : SyncMode {
            override fun observe(readiness: Flow<Boolean>): Flow<Any?> = readiness
        }

        fun immediate(): SyncMode = immediate

        fun whenReady(): SyncMode = whenReady
    }
}
