package com.selnenia.vpn.tasks;

/**
 * Holds the pinger that PingTask.execute hands a list of servers to, off the main thread.
 */
public class ServerPingHost {
    public final ServerPinger serverPinger;

    public ServerPingHost(ServerPinger serverPinger) {
        this.serverPinger = serverPinger;
    }

    public interface ServerPinger {
        void pingServers(Iterable servers);
    }
}
