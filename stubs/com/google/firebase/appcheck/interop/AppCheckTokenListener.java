package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

/** Stand-in for Firebase App Check: told when the App Check token changes. */
public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult result);
}
