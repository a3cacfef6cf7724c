package com.selnenia.vpn.timing;

/**
 * A worker that runs on threads of its own.
 */
public abstract class BaseWorker {
}
