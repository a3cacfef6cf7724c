/*
 * Wraps native encrypt, decrypt and key-generation routines in String-based methods, loading the
 * native library when the class is first initialised. encryptToHex encodes the plaintext with the
 * platform default charset, encrypts it with a key from generateKey and returns the result as hex.
 * decryptHex parses hex into bytes, decrypts them with a key from its own generateKey call and
 * decodes the result with the default charset. Both return null for null or empty input.
 */
package com.fenretor.material3;

import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;

public class Material3
{
    // The native library name is stored encoded and decoded at load time
    static { System.loadLibrary(new EncodedString(new long[]{
                    EmojiCodec.applePen("\ud83c\udff7\ud83c\udf8a\ud83c\udf4d\ud83c\udfa1\ud83c\udff5\ud83c\udff3\ud83c\udfdd\ud83c\udfaa"),
                    EmojiCodec.applePen("\ud83c\udf0c\ud83c\udf5c\ud83c\udf72\ud83c\udf84\ud83c\udf36\ud83c\udf60\ud83c\udf70\ud83c\udfd8"),
                    EmojiCodec.applePen("\ud83c\udf71\ud83c\udf15\ud83c\udf26\ud83c\udf5e\ud83c\udf9a\ud83c\udf18\ud83c\udf56\ud83c\udfd2")
            }).toString());
    }

    private native byte[] encrypt(byte[] text, byte[] key);

    private native byte[] decrypt(byte[] ciphertext, byte[] key);

    private native byte[] generateKey();

    public String encryptToHex(String plaintext)
    {
        if (plaintext == null || plaintext.isEmpty()) return null;

        byte[] randomBytes = generateKey();
        return bytesToHex(encrypt(plaintext.getBytes(), randomBytes));
    }

    public String decryptHex(String hexString)
    {
        if (hexString == null || hexString.isEmpty()) return null;

        byte[] randomBytes = generateKey();
        return new String(decrypt(hexToBytes(hexString), randomBytes));
    }

    private byte[] hexToBytes(String hexString)
    {
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
        {
            // Each character pair forms one byte: for "a3", digit 10 shifted left four bits plus 3
            // gives 163, stored as byte -93; an odd-length string throws on the final charAt(i +
            // 1).
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }

    private String bytesToHex(byte[] bytes)
    {
        StringBuilder hex = new StringBuilder();
        // Appends one formatted chunk per byte, using a pattern decoded from EncodedString; an
        // empty array yields an empty string.
        for (byte b : bytes) hex.append(String.format(new EncodedString(new long[]
                {
                EmojiCodec.applePen("\ud83c\udf18\ud83c\udff8\ud83c\udf17\ud83c\udf77\ud83c\udf8c\ud83c\udf4b\ud83c\udf23\ud83c\udfed"),
                EmojiCodec.applePen("\ud83c\udf18\ud83c\udffb\ud83c\udfa2\ud83c\udf89\ud83c\udf24\ud83c\udf87\ud83c\udf87\ud83c\udfe8")
                        }).toString(), b));

        return hex.toString();
    }
}
