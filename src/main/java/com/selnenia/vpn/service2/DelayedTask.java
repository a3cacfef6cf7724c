package com.selnenia.vpn.service2;

import com.selnenia.vpn.util.Errors;
import com.selnenia.vpn.scheduling.Scheduler;
import com.selnenia.vpn.task.Task;

/**
 * Waits out whatever is left of the delay on the timer, then runs the next task
 * unless the timer has been stopped in the meantime.
 */
public final class DelayedTask implements Task {
    public final Task next;
    public final Scheduler.Timer timer;
    public final long delay;

    public DelayedTask(final Task next, final Scheduler.Timer timer, final long delay) {
        this.next = next;
        this.timer = timer;
        this.delay = delay;
    }

    @Override
    public final void execute() {
        if (timer.isStopped()) {
            return;
        }

        // Example: delay 500 and nextDelay 200 sleep 300 ms; zero or less skips sleeping.
        final long remaining = delay - timer.nextDelay();

        if (remaining > 0) {
            try {
                Thread.sleep(remaining);
            } catch (final InterruptedException e) {
                // Restore the interrupt flag so code further up still sees it.
                Thread.currentThread().interrupt();

                Errors.propagate(e);
            }
        }

        // Rechecked because the timer may have stopped during the sleep.
        if (timer.isStopped()) {
            return;
        }

        next.execute();
    }
}
