/*
 * Builds, from a server list, two parallel lists: each server's endpoints wrapped in an
 * EndpointList and each server's name, so index i in all three lists refers to the same server.
 */
package com.selnenia.vpn.servers;

import com.selnenia.vpn.config.EndpointConfig;
import com.selnenia.vpn.model.Server;

import java.util.ArrayList;
import java.util.List;

public final class ServerGroup {
    public final List<Server> servers;
    public final ArrayList endpoints;
    public final ArrayList names;

    public ServerGroup(List<Server> servers) {
        this.servers = servers;
        this.endpoints = new ArrayList<>(servers.size());
        this.names = new ArrayList<>(servers.size());
        // A null server, endpoint config or name throws NullPointerException partway through the
        // loop.
        for (int i = 0; i < servers.size(); i++) {
            EndpointConfig entries = servers.get(i).endpoints;
            this.endpoints.add(new EndpointList((List) entries.endpoints));
            this.names.add(servers.get(i).name.getName());
        }
    }
}
