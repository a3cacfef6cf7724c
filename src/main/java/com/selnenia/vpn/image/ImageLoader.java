/*
 * Holds a slash-terminated base URL, an application context taken from a View callback, and a map
 * of bitmap entries whose bitmaps setBitmap replaces under a lock.
 */
package com.selnenia.vpn.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.selnenia.vpn.model.BitmapEntry;

import java.util.Map;

public final class ImageLoader {
    public final String baseUrl;
    /**
     * Static, so one lock guards bitmap updates across every instance.
     */
    private final static Object bitmapHashLock = new Object();
    @Nullable
    public final Context appContext;
    public final Map<String, BitmapEntry> entries;

    public ImageLoader(Drawable.Callback callback, String baseUrl,
                       Map<String, BitmapEntry> entries) {

        // If baseUrl is missing a trailing slash, add it.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl.concat("/");
        }
        this.baseUrl = baseUrl;

        // Any other callback, null included, leaves the context null.
        if (!(callback instanceof View)) {
            appContext = null;
        } else {
            appContext = ((View) callback).getContext().getApplicationContext();
        }

        this.entries = entries;
    }

    public final void setBitmap(String key, @Nullable Bitmap bitmap) {
        synchronized (bitmapHashLock) {
            // The key must already be mapped; only the entry's bitmap field changes, and passing
            // null clears it.
            entries.get(key).bitmap = bitmap;
        }
    }
}
