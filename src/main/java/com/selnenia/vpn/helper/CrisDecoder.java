package com.selnenia.vpn.helper;

import android.util.Base64;

/**
 * Reads back what encoding.Codec stored. A missing record (null) gives no bytes.
 */
public final class CrisDecoder {
    private CrisDecoder() {}

    public static byte[] decode(String data) {
        return data == null ? new byte[0] : Base64.decode(data, Base64.NO_WRAP);
    }
}
