package com.selnenia.vpn.result;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the observers that are to be told of completion.
 */
public class CompletionTracker {
    public final List<ResultObserver> attached = new CopyOnWriteArrayList<>();

    public void attach(ResultObserver observer) {
        attached.add(observer);
    }
}
