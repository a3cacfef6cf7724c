package com.selnenia.vpn.appupdate;

/** The app update client: its connection to Play's update service. */
public class AppUpdateService {
    public final ServiceConnectionManager connectionManager;

    public AppUpdateService(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
