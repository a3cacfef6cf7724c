/*
 * Casts an untyped object to OnBackInvokedCallback, throwing ClassCastException for other types.
 */
package com.selnenia.vpn.compat;

import android.window.OnBackInvokedCallback;

public final class BackCallbacks {
    public static OnBackInvokedCallback toBackCallback(Object o) {
        return (OnBackInvokedCallback) o;
    }
}
