/*
 * Provides a static factory that builds the work scheduler implementation from an Android context,
 * a job request and a work config.
 */
package com.selnenia.vpn.scheduler;

import android.content.Context;

import com.selnenia.vpn.job.JobRequest;
import com.selnenia.vpn.options.JobOptions;
import com.selnenia.vpn.work.WorkConfig;
import com.selnenia.vpn.work.WorkScheduler;
import com.selnenia.vpn.work.WorkSchedulerImpl;

public abstract class WorkSchedulerModule {
    /**
     * Each call constructs and returns a new WorkSchedulerImpl; no instance is cached between
     * calls.
     */
    public static WorkScheduler workScheduler(Context context, JobRequest request, WorkConfig config, JobOptions options) {
        return new WorkSchedulerImpl(context, request, config);
    }
}
