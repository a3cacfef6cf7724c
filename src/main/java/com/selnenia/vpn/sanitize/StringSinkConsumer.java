package com.selnenia.vpn.sanitize;

import androidx.core.util.Consumer;

/**
 * Raw Consumer that drops each String, as IntentSanitizer's filtering mode does; non-String input
 * throws ClassCastException.
 */
public final class StringSinkConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        final String message = (String) obj;
    }
}
