/*
 * Holds small string helpers plus a Task continuation and object consumer; accept hands each
 * object to ObjectConsumer.handle, and then ignores the task.
 */
package com.selnenia.vpn.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.selnenia.vpn.function.ObjectConsumer;
import com.selnenia.vpn.runtime.RuntimeStubs;

import kotlin.KotlinNothingValueException;

public final class TaskResultHandler implements Continuation, ObjectConsumer {
    /**
     * Calls RuntimeStubs.noImpl first; the exception is returned, not thrown, so any throwing is
     * left to the caller.
     */
    public static KotlinNothingValueException nothingValueException() {
        RuntimeStubs.noImpl();
        return new KotlinNothingValueException();
    }

    public static String concat(String s, String s1) {
        return s + s1;
    }

    /**
     * The builder keeps the appended text, e.g. "id=" with 5 and "s" gives "id=5s".
     */
    public static String appendAndBuild(StringBuilder builder, long l, String s) {
        builder.append(l);
        builder.append(s);
        return builder.toString();
    }

    @Override
    public void accept(Object o) {
        ObjectConsumer.handle(o);
    }

    @Override
    public Object then(Task task) {
        // The result code of a broadcast once the message has reached the messaging service.
        return -1;
    }
}
