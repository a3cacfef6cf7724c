package com.selnenia.vpn.appupdate;

/** A step run against the app update service's connection. */
public abstract class AppUpdateTask implements Runnable {
}
