package com.selnenia.vpn.model

/** Why a job was cancelled; CancelJobOnError passes it into the cancellation exception. */
interface CancelReason
