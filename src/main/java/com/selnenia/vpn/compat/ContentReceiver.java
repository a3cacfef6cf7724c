package com.selnenia.vpn.compat;

import androidx.annotation.NonNull;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class ContentReceiver implements OnReceiveContentViewBehavior {

    /**
     * Returns the payload unchanged; this class does no handling of its own.
     */
    @NonNull
    @Override
    public final ContentInfoCompat onReceiveContent(@NonNull final ContentInfoCompat payload) {
        return payload;
    }
}
