package com.selnenia.vpn.service;

/**
 * One step of a tunnel's work.
 */
public abstract class WorkerTask {
    public abstract void doWork();
}
