/*
 * Checks that EncodedString's text depends on every packed value, on their order and on their
 * count. token turns each emoji string into a long with EmojiCodec.applePen and builds an
 * EncodedString from those longs. The same inputs must give the same token, while changing one
 * value, swapping two or dropping one must change it.
 */
package com.selnenia.vpn.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.selnenia.vpn.security.EmojiCodec;

import org.junit.Test;

public class EncodedStringTest {

    private static String token(String... packed) {
        long[] parts = new long[packed.length];
        for (int i = 0; i < packed.length; i++) parts[i] = EmojiCodec.applePen(packed[i]);
        return new EncodedString(parts).toString();
    }

    @Test
    public void equalNumbersGiveEqualTokensAndDifferentNumbersDifferentOnes() {
        // a and c differ only in their final escaped character, so the second assertion shows that
        // a one-character change alters the token.
        String a = "\ud83c\udf4d\ud83c\udf92\ud83c\udfb3\ud83c\udfb0\ud83c\udf51\ud83c\udf3d\ud83c\udf83\ud83c\udf52";
        String b = "\ud83c\udfad\ud83c\udfed\ud83c\udfc6\ud83c\udfb4\ud83c\udf11\ud83c\udffb\ud83c\udf02\ud83c\udf97";
        String c = "\ud83c\udf4d\ud83c\udf92\ud83c\udfb3\ud83c\udfb0\ud83c\udf51\ud83c\udf3d\ud83c\udf83\ud83c\udf53";

        assertEquals(token(a, b), token(a, b));
        assertNotEquals(token(a, b), token(a, c));
        assertNotEquals(token(a, b), token(b, a));
        assertNotEquals(token(a, b), token(a));
    }
}
