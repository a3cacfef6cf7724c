package com.google.firebase.appcheck;

/** Stand-in for Firebase App Check (not served here), which the Realtime Database stand-in names. */
public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
