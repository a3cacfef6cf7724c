package com.selnenia.vpn.host;

import com.selnenia.vpn.session.Session;

/** Holds a service's sessions and the manager that stops them. */
public final class ServiceHost {
    public final Sessions sessions;
    public final Manager manager;

    public ServiceHost(Sessions sessions, Manager manager) {
        this.sessions = sessions;
        this.manager = manager;
    }

    public interface Sessions {
        Iterable<Session> getAll();
    }

    public interface Manager {
        void stop(Session session, int reason);
    }
}
