package com.selnenia.vpn.result;

/**
 * Handlers of the errors of a result.
 */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public interface Callback {
        void onError(Throwable error);
    }
}
