/*
 * Unschedules one callback task from a handler when invoked, whatever cause is passed.
 */
package com.selnenia.vpn.util

import kotlin.jvm.internal.Lambda

class RemoveCallbacksAction(@JvmField val fileUtils: FileUtils, @JvmField val runnable: CallbackTask) : Lambda<Unit>(
    1
), (Throwable?) -> Unit {
    /**
     * The cause is ignored; null also removes it.
     */
    override fun invoke(cause: Throwable?) {
        fileUtils.handler.removeCallbacks(runnable)
    }
}
