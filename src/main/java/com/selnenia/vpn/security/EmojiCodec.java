/*
 * Converts between a long and a string of eight code points from 0x1F300, one per byte. penApple
 * writes the bytes lowest first, and applePen reads in-range code points back in the same order,
 * skipping the rest, so penApple's output decodes to the original value.
 */
package com.selnenia.vpn.security;

public final class EmojiCodec {
    private static final int EMOJI_START = 0x1F300;
    private static final int EMOJI_END = 0x1F9FF;

    // Packs the low byte of up to eight emoji offsets into a long, lowest byte first
    public static long applePen(String emojiString) {
        if (emojiString == null || emojiString.isEmpty()) {
            throw new IllegalArgumentException("Invalid emoji string");
        }

        long result = 0;
        int count = 0;
        int i = 0;

        while (i < emojiString.length()) {
            int codePoint = emojiString.codePointAt(i);
            if (codePoint >= EMOJI_START && codePoint <= EMOJI_END) {
                // Offsets above 255 keep only their low byte, so 0x1F400 (offset 256) packs as 0,
                // the same as 0x1F300.
                result |= (long)((codePoint - EMOJI_START) & 0xFF) << (count * 8);
                count++;
                i += Character.charCount(codePoint);
            } else {
                // Stepping one char means the low surrogate of an out-of-range pair is read on its
                // own next; it is never in range, so it is skipped too.
                i++;
            }

            if (count >= 8) break;
        }

        // With fewer than eight matches the higher bytes stay zero, and a string with no match
        // returns 0.
        return result;
    }

    public static String penApple(long value) {
        var emojiString = new StringBuilder();

        for (var i = 0; i < 8; i++) {
            var byteValue = (int) ((value >> (i * 8)) & 0xFF);
            var emojiCodePoint = EMOJI_START + byteValue;
            emojiString.appendCodePoint(emojiCodePoint);
        }

        return emojiString.toString();
    }

}
