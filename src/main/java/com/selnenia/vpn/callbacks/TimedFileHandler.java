/*
 * Wraps two untyped values whose meaning depends on which interface method is called. As a
 * supplier, the first is a file and the second a zoned time, converted to an instant and passed to
 * FileTasks.fileSince. As a deferred handler, the first is an executor and the second a token
 * change listener.
 */
package com.selnenia.vpn.callbacks;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.selnenia.vpn.functional.IoSupplier;

import java.io.File;
import java.io.IOException;
import java.time.chrono.ChronoZonedDateTime;
import java.util.concurrent.ExecutorService;

public final class TimedFileHandler
        implements IoSupplier,
        Deferred.DeferredHandler {
    public final Object first;
    public final Object second;

    public TimedFileHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() throws IOException {
        // A ClassCastException is thrown if either slot holds another type.
        return FileTasks.fileSince((File) first,
                ((ChronoZonedDateTime) second).toInstant());
    }

    @Override
    public void handle(Provider provider) {
        // Once the token source is there, the listener is registered with it on the executor.
        ((ExecutorService) first).execute(() -> ((TokenProvider) provider.get())
                .addTokenChangeListener((ExecutorService) first, (TokenProvider.TokenChangeListener) second));
    }
}
