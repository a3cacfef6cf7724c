package com.selnenia.vpn.update;

/** The update component built on the app's update client. */
public final class DefaultUpdateComponent implements UpdateComponent {
    public final UpdateClient client;

    public DefaultUpdateComponent(UpdateClient client) {
        this.client = client;
    }
}
