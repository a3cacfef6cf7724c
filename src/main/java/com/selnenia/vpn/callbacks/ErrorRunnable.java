package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.MainClass;

import org.json.JSONException;

/**
 * Routes a JSONException to one of two MainClass handlers, chosen by mode when constructed.
 */
public final class ErrorRunnable implements Runnable {
    public final MainClass mainClass;
    public final JSONException exception;
    // 0 runs onDefaultConfigLoadFailed, any other value runs showConfigLoadError
    public final int mode;

    public ErrorRunnable(MainClass mainClass,
                         JSONException exception,
                         int mode) {
        this.mode = mode;
        this.mainClass = mainClass;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                mainClass.onDefaultConfigLoadFailed(exception);
                // Without this return, case 0 would fall through and also run showConfigLoadError.
                return;
            }
            default: {
                mainClass.showConfigLoadError();
            }
        }
    }
}
