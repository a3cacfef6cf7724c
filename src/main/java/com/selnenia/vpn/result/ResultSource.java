package com.selnenia.vpn.result;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Produces results for the observers registered with it.
 */
public class ResultSource {
    public final Observers observers = new Observers();

    /** The registered observers. */
    public static final class Observers {
        public final List<ResultObserver> list = new CopyOnWriteArrayList<>();

        public void register(ResultObserver observer) {
            list.add(observer);
        }
    }
}
