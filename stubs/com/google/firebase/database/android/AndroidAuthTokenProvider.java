package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Realtime Database's auth token source. Firebase Auth is not here: no user is
 * signed in, so the token is null (the database is used unauthenticated) and it never changes.
 */
public class AndroidAuthTokenProvider implements TokenProvider {
    @Override
    public void getToken(boolean forceRefresh, GetTokenCompletionListener listener) {
        listener.onSuccess(null);
    }

    @Override
    public void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener) {
    }
}
