package com.google.firebase.database.core;

import java.util.concurrent.ExecutorService;

/** Stand-in for the Realtime Database: the source of the auth or App Check token sent with requests. */
public interface TokenProvider {
    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);

    void addTokenChangeListener(ExecutorService executorService, TokenChangeListener listener);

    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
