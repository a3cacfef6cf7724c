package com.selnenia.vpn.sanitize;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * Raw Consumer that hands each String to a static IntentSanitizer method; non-String input throws
 * ClassCastException.
 */
public final class StringSinkConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        IntentSanitizer.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll((String) obj);
    }
}
