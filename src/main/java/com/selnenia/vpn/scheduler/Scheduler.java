/*
 * Declares one operation that schedules a task request with its options, handing along a job
 * callback.
 */
package com.selnenia.vpn.scheduler;

import com.selnenia.vpn.callback.JobCallback;
import com.selnenia.vpn.task.TaskOptions;
import com.selnenia.vpn.task.TaskRequest;

public interface Scheduler {

  void schedule(TaskRequest request, TaskOptions options, JobCallback callback);
}
