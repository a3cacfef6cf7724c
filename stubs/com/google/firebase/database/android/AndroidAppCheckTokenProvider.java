package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Realtime Database's App Check token source. App Check is not here: the token is
 * null and it never changes.
 */
public class AndroidAppCheckTokenProvider implements TokenProvider {
    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener listener) {
        listener.onSuccess(null);
    }

    @Override
    public void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener) {
    }
}
