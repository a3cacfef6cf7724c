/*
 * Wraps one deferred call as a Runnable: action 0 hands a name and string to a MainClass
 * byte-count update, while any other action runs a query on a QueryInterceptorDatabase.
 */
package com.selnenia.vpn.tasks;

import androidx.room.QueryInterceptorDatabase;

import com.selnenia.vpn.MainClass;

import java.io.Serializable;

public final class QueryTask
        implements Runnable {
    public final int action;
    public final Object target;
    public final String name;
    /**
     * Must be a String for action 0 and an Object[] for any other action, or run throws
     * ClassCastException.
     */
    public final Serializable argument;

    public QueryTask(Object target,
            String name, Serializable argument, int action) {
        this.action = action;
        this.target = target;
        this.name = name;
        this.argument = argument;
    }

    // Action 0 targets a MainClass; any other action targets a QueryInterceptorDatabase.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((MainClass) target).onByteCountUpdate(name,
                        (String) argument);
                return;
            // The query result is closed at once, so its rows are never read.
            default:
                ((QueryInterceptorDatabase) target).query(
                        name,
                        (Object[]) argument).close();
        }
    }
}
