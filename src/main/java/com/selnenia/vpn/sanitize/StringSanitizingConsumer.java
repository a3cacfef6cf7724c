package com.selnenia.vpn.sanitize;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class StringSanitizingConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // accept returns void, so only side effects of this static call matter; non-String input
        // throws ClassCastException.
        IntentSanitizer.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((String) obj);
    }
}
