/*
 * Turns the Boolean answer to the request into a plain boolean for MainClass.onPermissionsResult.
 */
package com.selnenia.vpn.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.MainClass;

/** The answer to the notification permission request. */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    private final MainClass main;

    public PermissionCallback(MainClass main) {
        this.main = main;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals makes a null answer count as denied instead of failing on unboxing.
        main.onPermissionsResult(Boolean.TRUE.equals(granted));
    }
}
