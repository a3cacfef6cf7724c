/*
 * Task that, on its first run, resets a shared session's pool to empty, increments its counter and
 * marks it started, checking the flag both outside and inside the pool's lock.
 */
package com.selnenia.vpn.buffer;

import com.selnenia.vpn.task.Task;

public final class SessionTask implements Task {

    public final Buffer.Session session;

    public SessionTask(final Buffer.Session session) {
        this.session = session;
    }

    // Empties the session's pool once, guarded by the pool's monitor.
    @Override
    public final void execute() {
        if (!this.session.started) {
            synchronized (this.session.pool) {
                // Checked again under the lock because another thread may have set started after
                // the outer check but before this one took the monitor.
                if (!this.session.started) {
                    this.session.pool.size = 0;
                    this.session.pool.elements = new Object[0];
                    this.session.counter += 1L;
                    this.session.started = true;
                }
            }
        }
    }
}
