package com.selnenia.vpn.update;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds a connection attempt's status, its resolve timings and up to four optional intents. Only
 * handled can change after construction.
 */
public final class ConnectionResult {
    public boolean handled = false;
    public final int status;
    public final long resolveStartMs;
    public final long resolveElapsedMs;
    @Nullable
    public final PendingIntent callerIntent;
    @Nullable
    public final PendingIntent resolveIntent;
    @Nullable
    public final PendingIntent connectIntent;
    @Nullable
    public final PendingIntent disconnectIntent;
    public final Map resolutionInfo;

    public ConnectionResult(int statusCode,
            long resolveStartMs, long resolveElapsedMs, @Nullable PendingIntent callerIntent,
            @Nullable PendingIntent resolveIntent, @Nullable PendingIntent connectIntent, @Nullable PendingIntent disconnectIntent,
            Map resolutionInfo) {
        status = statusCode;
        this.resolveStartMs = resolveStartMs;
        this.resolveElapsedMs = resolveElapsedMs;
        this.callerIntent = callerIntent;
        this.resolveIntent = resolveIntent;
        this.connectIntent = connectIntent;
        this.disconnectIntent = disconnectIntent;
        this.resolutionInfo = resolutionInfo;
    }

    public static ConnectionResult create(@NonNull String errorMessage, int requestCode, int resultCode,
            int system, @Nullable Integer customHost, int connectionTimeout, long requestStartMs, long requestElapsedMs, long connectionStartMs, long connectionElapsedMs,
            @Nullable PendingIntent request, @Nullable PendingIntent callerIntent, @Nullable PendingIntent caller, @Nullable PendingIntent user,
            Map resolution) {
        // Arguments map by position: request becomes callerIntent, callerIntent becomes
        // resolveIntent, caller becomes connectIntent and user becomes disconnectIntent.
        return new ConnectionResult(resultCode,
                connectionStartMs, connectionElapsedMs, request, callerIntent, caller, user, resolution);
    }

    private static Set orEmpty(@Nullable Set set) {
        return set == null ? new HashSet<>() : set;
    }

    /**
     * Returns null for any type other than 0 or 1, and may return null for those too. A fallback
     * is returned only if allowed and resolveStartMs is not greater than resolveElapsedMs.
     */
    @Nullable
    public final PendingIntent getPendingIntent(IntentOptions options) {
        int type = options.getType();
        long elapsed = resolveElapsedMs;
        long start = resolveStartMs;
        // Type 0 prefers resolveIntent and falls back to disconnectIntent.
        if (type == 0) {
            PendingIntent intent = resolveIntent;
            if (intent != null) {
                return intent;
            }
            // Fall back to the alternative intent when allowed
            if (options.isFallbackAllowed()
                    && start <= elapsed) {
                return disconnectIntent;
            }
            return null;
        }
        // Type 1 prefers callerIntent and falls back to connectIntent.
        if (options.getType()
                == 1) {
            PendingIntent intent = callerIntent;
            if (intent != null) {
                return intent;
            }
            if (options.isFallbackAllowed()
                    && start <= elapsed) {
                return connectIntent;
            }
        }
        return null;
    }

}
