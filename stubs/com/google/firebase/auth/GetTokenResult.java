package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here), which the Realtime Database stand-in names: an ID token. */
public abstract class GetTokenResult {
    public abstract String getToken();
}
