package com.selnenia.vpn.sanitize;

import androidx.core.util.Consumer;

public final class StringSanitizingConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // IntentSanitizer's throwing mode: the message becomes a SecurityException; non-String
        // input throws ClassCastException.
        throw new SecurityException((String) obj);
    }
}
