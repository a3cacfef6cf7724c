package com.selnenia.vpn.model;

import android.graphics.Bitmap;

/**
 * An image asset and the bitmap loaded for it.
 */
public final class BitmapEntry {
    public final String fileName;
    public Bitmap bitmap;

    public BitmapEntry(String fileName) {
        this.fileName = fileName;
    }
}
