/*
 * Packs two untyped values whose roles depend on the interface being called. As a supplier, first
 * is a File and second an Instant, and both go to FileTasks.fileSince. As a token listener, first
 * is an ExecutorService and second a TokenChangeListener.
 */
package com.selnenia.vpn.callbacks;

import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.selnenia.vpn.functional.IoSupplier;

// Holds two captured values and serves both as a file supplier and as an App Check token listener.
public final class AppCheckTokenBridge
        implements IoSupplier,
        AppCheckTokenListener {
    public final java.lang.Object first;

    public final java.lang.Object second;

    public AppCheckTokenBridge(java.lang.Object first, java.lang.Object second) {
        this.first = first;
        this.second = second;
    }

    @java.lang.Override
    public java.lang.Object get() throws java.io.IOException {
        java.time.Instant instant = ((java.time.Instant) (second));
        return FileTasks.fileSince(((java.io.File) (first)), instant);
    }

    /**
     * A mismatched pair throws ClassCastException inside the task, and the new token is handed on
     * asynchronously.
     */
    @java.lang.Override
    public void onAppCheckTokenChanged(com.google.firebase.appcheck.AppCheckTokenResult result) {
        ((java.util.concurrent.ExecutorService) (first)).execute(() -> ((com.google.firebase.database.core.TokenProvider.TokenChangeListener) (second)).onTokenChange(result.getToken()));
    }
}
