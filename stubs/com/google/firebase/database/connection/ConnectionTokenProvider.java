package com.google.firebase.database.connection;

/** Stand-in for the Realtime Database: how a connection asks for the token to send. */
public interface ConnectionTokenProvider {
    void getToken(boolean forceRefresh, GetTokenCallback callback);

    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
