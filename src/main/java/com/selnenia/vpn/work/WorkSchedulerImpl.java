package com.selnenia.vpn.work;

import android.content.Context;

import com.selnenia.vpn.job.JobRequest;

/**
 * The scheduler of one job's work, in its context and configuration.
 */
public final class WorkSchedulerImpl implements WorkScheduler {
    public final Context context;
    public final JobRequest request;
    public final WorkConfig config;

    public WorkSchedulerImpl(Context context, JobRequest request, WorkConfig config) {
        this.context = context;
        this.request = request;
        this.config = config;
    }
}
