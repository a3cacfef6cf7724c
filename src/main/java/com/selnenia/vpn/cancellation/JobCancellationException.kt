package com.selnenia.vpn.cancellation

import com.selnenia.vpn.model.CancelReason
import java.util.concurrent.CancellationException

/** Cancels a job for the given reason. */
class JobCancellationException(val reason: CancelReason) : CancellationException(reason.toString())
