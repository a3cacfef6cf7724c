package com.selnenia.vpn.tasks;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.selnenia.vpn.concurrent.TaskRunner;
import com.selnenia.vpn.io.StreamUtils;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Callable whose work is chosen by {@link #type}; {@link #first} and {@link #second}
 * are the arguments passed to the selected call.
 */
public final class TaskCallable
        implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored unchecked. The value of type alone selects the case in call.
     */
    public TaskCallable(int type,
            Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws Exception {
        // Each case casts first and second to the types its call needs. A mismatched pair fails
        // with ClassCastException only when call runs, not at construction.
        switch (type) {
            case 0:
                {
                    Intent intent = (Intent) second;
                    // The messaging service is started with the intent; the result is its start code.
                    return Tasks.await(new FcmBroadcastProcessor((Context) first)
                            .startMessagingService((Context) first, intent));
                }
            case 1:
                return com.selnenia.vpn.helpers.TaskHelper.run((TaskRunner) first,
                        (Callable) second);
            case 2:
                return ((SyncTree) first).getServerValue((QuerySpec) second);
            // Any type other than 0, 1 or 2, negative values included, reads first as an
            // InputStream with second as a String.
            default:
                return StreamUtils.readStream((InputStream) first,
                        (String) second);
        }
    }
}
