package com.selnenia.vpn.util;

import com.selnenia.vpn.strings.EncodedString;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Optional;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class EmojiCodec {

    public static String fromEmoji(int codePoint) {
        return decodeEmoji(codePoint); // Decode emoji char to corresponding character
    }

    public static String decode(String rawInput) {
        Optional<String> decodedInput = rawInput.codePoints()
                .mapToObj(EmojiCodec::fromEmoji) // Map each emoji code point back to a character
                .reduce(String::concat); // Concatenate decoded characters

        long[] fallbackParts = {com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf8c\ud83c\udff1\ud83c\udfdf\ud83c\udfc0\ud83c\udffe\ud83c\udf94\ud83c\udfe8\ud83c\udf55")};

        return decodedInput.orElse(new EncodedString(fallbackParts).toString()); // Return decoded string or fallback for empty input
    }

    public static SecretKeySpec deriveKey(char[] password, byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        long[] factoryAlgorithmParts = {com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udfaa\ud83c\udfdf\ud83c\udf5e\ud83c\udfbc\ud83c\udffc\ud83c\udf9a\ud83c\udf9a\ud83c\udf12"),
                com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf79\ud83c\udfde\ud83c\udff1\ud83c\udf73\ud83c\udf79\ud83c\udfc9\ud83c\udf72\ud83c\udfdf"),
                com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf4b\ud83c\udffc\ud83c\udfda\ud83c\udfd7\ud83c\udf33\ud83c\udfde\ud83c\udf02\ud83c\udf5e"),
                com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf73\ud83c\udfdd\ud83c\udf84\ud83c\udf2d\ud83c\udf08\ud83c\udfd9\ud83c\udf02\ud83c\udf47")};

        byte[] secretKeyBytes = SecretKeyFactory.getInstance(new EncodedString(factoryAlgorithmParts).toString())
                .generateSecret(new PBEKeySpec(password, salt, 100000, 256))
                .getEncoded();

        long[] keyAlgorithmParts = {com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udfe6\ud83c\udf15\ud83c\udf95\ud83c\udf6a\ud83c\udf66\ud83c\udfa2\ud83c\udf70\ud83c\udfc7"),
                com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf97\ud83c\udf28\ud83c\udfd8\ud83c\udfe7\ud83c\udfde\ud83c\udf76\ud83c\udfef\ud83c\udf9b")};

        String algorithm = new EncodedString(keyAlgorithmParts)
                .toString();

        SecretKeySpec derivedKey = new SecretKeySpec(secretKeyBytes, algorithm);

        Arrays.fill(password, '\u0000'); // Clear password array for security

        return derivedKey;
    }

    private static String decodeEmoji(int codePoint) {
        return Character.toString((char)(codePoint - 128512)); // Map emoji code point to character
    }
}
