package com.selnenia.vpn.jobs

import kotlinx.coroutines.Job

/** A coroutine job that CancelJobOnError cancels. */
interface ManagedJob : Job
