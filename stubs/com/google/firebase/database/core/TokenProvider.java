package com.google.firebase.database.core;

/** Stand-in for the Realtime Database: the source of auth tokens; only its change listener is named. */
public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
