package com.selnenia.vpn.servers;

import java.util.ArrayList;
import java.util.List;

/**
 * One server's endpoints, copied so that later changes to the configuration don't reach the group.
 */
public final class EndpointList extends ArrayList<Object> {
    public EndpointList(List<?> endpoints) {
        super(endpoints);
    }
}
