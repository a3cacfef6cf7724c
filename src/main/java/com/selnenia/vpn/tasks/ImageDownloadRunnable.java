package com.selnenia.vpn.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.selnenia.vpn.handler.Dispatcher;
import com.selnenia.vpn.payload.Payload;

/**
 * One Runnable type carries several deferred calls. The code value picks the call and fixes what
 * types first and second must hold.
 */
public final class ImageDownloadRunnable
        implements Runnable {
    public final int code;
    public final Object first;
    public final Object second;

    public ImageDownloadRunnable(int code,
            Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    // Runs the deferred call selected by code with the stored arguments.
    @Override
    public final void run() {
        // Every code other than 0 treats first as a Dispatcher.Handler and second as a Payload. A
        // mismatched pairing fails with ClassCastException when run, not when constructed.
        switch (code) {
            case 0:
                // The notification image is downloaded here and its task completed with the bitmap or
                // the failure.
                try {
                    ((TaskCompletionSource) second).setResult(((ImageDownload) first).blockingDownload());
                } catch (Exception e) {
                    ((TaskCompletionSource) second).setException(e);
                }
                return;
            default:
                ((Dispatcher.Handler) first).process((Payload) second);
        }
    }
}
