package com.selnenia.vpn.widget;

/** A piece of work whose completion a Listener hears of. */
public abstract class Task<T> {
    /** Told of a task's completion; ValueHolder implements it with no callback of its own. */
    public interface Listener<T> {
    }
}
