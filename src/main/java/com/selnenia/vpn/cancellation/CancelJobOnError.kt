package com.selnenia.vpn.cancellation

import com.selnenia.vpn.jobs.ManagedJob
import com.selnenia.vpn.model.CancelReason
import kotlin.jvm.internal.Lambda

// Cancels the captured job with the captured reason if it is still active; the error itself is ignored.
class CancelJobOnError(
    val job: ManagedJob,
    val cause: CancelReason
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Only the captured reason is passed into the cancellation exception; the throwable is never
     * forwarded.
     */
    override fun invoke(e: Throwable) {
        job.apply {
            if (isActive) cancel(JobCancellationException(cause))
        }
    }
}
