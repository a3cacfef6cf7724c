/*
 * Wraps one of several unrelated actions behind a single Runnable, picking the action by a task id
 * fixed at construction and applying it to a stored target. The target is kept as a plain Object
 * and cast only when run executes, so a target of the wrong type passes construction and fails
 * later with ClassCastException.
 */
package com.selnenia.vpn.runnables;

import android.content.Context;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.QueryInterceptorDatabase;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.thread.SSHTunnelThread;

public final class TaskRunnable
        implements Runnable {
    public final int taskId;
    public final Object target;

    /**
     * Arguments come in target-then-id order, the reverse of the field declarations.
     */
    public TaskRunnable(Object target,
            int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // Selects the action to run on the target by task id.
    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ProfileInstaller.writeProfile((Context) target);
                return;
            case 1:
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 2:
                SSHTunnelThread.start((SSHTunnelThread) target);
                return;
            case 3:
                ((FullyDrawnReporter) target).fullyDrawnReported();
                return;
            case 4:
                ((QueryInterceptorDatabase) target).beginTransactionNonExclusive();
                return;
            case 5:
                ((Toolbar) target)
                        .invalidateMenu();
                return;
            // Any id outside 0 to 5, negatives included, stops the target as a VPNService.
            default:
                VPNService.stop((VPNService) target);
                return;
        }
    }
}
