package com.selnenia.vpn.strings;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Holder of a hidden string: keeps its packed numbers (security.EmojiCodec.applePen) and gives back
 * a stable token made from them, never the text. Equal numbers give equal tokens, so the callers
 * that use the string as a key, a name or a message run on. The token is a decimal number.
 */
public final class EncodedString {

    private final long[] parts;

    public EncodedString(long[] parts) {
        this.parts = parts.clone();
    }

    @Override
    public String toString() {
        ByteBuffer bytes = ByteBuffer.allocate(parts.length * Long.BYTES);
        for (long part : parts) bytes.putLong(part);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes.array());
            return Long.toString(ByteBuffer.wrap(digest).getLong() & Long.MAX_VALUE);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
