/*
 * Turns an uncaught exception into a jump to the error screen: uncaughtException renders the
 * throwable as full stack trace text and starts that screen in a fresh task.
 */
package com.selnenia.vpn.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.selnenia.vpn.exception.errors;

/** Opens the crash screen with the stack trace of an uncaught exception in the extra "error". */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        String trace = Log.getStackTraceString(throwable);
        // NEW_TASK is required when the context is not an activity, and CLEAR_TASK drops the
        // task's earlier activities.
        Intent intent = new Intent(context, errors.class)
                .putExtra("error", trace)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
