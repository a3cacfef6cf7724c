package com.selnenia.vpn.buffer;

import com.selnenia.vpn.task.Task;
import com.selnenia.vpn.util.Pool;

public final class SessionTask implements Task {

    public final Buffer.Session session;

    public SessionTask(final Buffer.Session session) {
        this.session = session;
    }

    // Empties the session's pool once, guarded by the pool's monitor.
    @Override
    public final void execute() {
        // Unlocked check lets later runs skip the monitor.
        if (!this.session.started) {
            final Pool lock = this.session.pool;
            synchronized (lock) {
                // Rechecked under the lock, since another thread may have emptied the pool while
                // this one waited.
                if (!this.session.started) {
                    final Buffer.Session s = this.session;
                    final Pool items = s.pool;
                    items.size = 0;
                    items.elements = new Object[0];
                    // Raised only once per session.
                    s.counter += 1L;
                    this.session.started = true;
                }
            }
        }
    }
}
