package com.selnenia.vpn.encoding;

import android.util.Base64;

/**
 * How the server data is stored: the bytes as Base64 text. helper.CrisDecoder reads it back.
 */
public final class Codec {
    private Codec() {}

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
