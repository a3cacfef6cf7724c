/*
 * Loads text from app assets, app-private files and raw resources, writes app-private files, and
 * decrypts an emoji-wrapped, Base64-encoded payload into a string. The static helpers all read
 * through readStream, which collects characters and can enforce a size cap. The instance methods
 * use the Context given to the constructor and return null instead of throwing when reading or
 * decrypting fails.
 */
package com.selnenia.vpn.utils;

import android.content.Context;

import com.selnenia.vpn.R;
import com.selnenia.vpn.activities.MyApplication;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;
import com.fenretor.material3.Material3;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigUtils {
    public final Context context;
    public final Material3 material3;
    public final com.selnenia.vpn.util.EmojiCodec helper;


    public ConfigUtils(Context context) {
        this.context = context;
        this.material3 = new Material3();
        this.helper = new com.selnenia.vpn.util.EmojiCodec();
    }

    /**
     * Passes a limit of 0, so readStream applies no size cap to assets.
     */
    public static String readAsset(Context ctx, String filename) throws IOException {
        return readStream(ctx.getResources().getAssets().open(filename), 0, filename);
    }

    /**
     * Also passes 0, so app-private files are read without a size cap.
     */
    public static String readFileAppPrivate(Context ctx, String filename) throws IOException {
        return readStream(ctx.openFileInput(filename), 0, filename);
    }

    /**
     * Reads in 4096-char chunks until read returns 0 or less. When maxSize is positive, the total
     * length is checked after each chunk, so maxSize 10000 throws once the third full chunk brings
     * the total to 12288 chars. The try-with-resources closes the reader, and with it the stream,
     * on both return and throw.
     */
    public static String readStream(InputStream is, long maxSize, String file) throws IOException {
        try (Reader rd = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder sb = new StringBuilder();
            int read;
            char[] buf = new char[4096];
            while ((read = rd.read(buf, 0, buf.length)) > 0) {
                sb.append(buf, 0, read);
                if (maxSize > 0 && sb.length() > maxSize) {
                    throw new ProfileTooLargeException(String.format(MyApplication.resString(R.string.profile_too_large), file, maxSize));
                }
            }
            return sb.toString();
        }
    }

    /**
     * Encodes with the platform default charset, which matches the default-charset reader used by
     * readFileAppPrivate, and MODE_PRIVATE replaces any existing contents of the file.
     */
    public static void writeFileAppPrivate(Context ctx, String filename, String source) throws IOException {
        try (FileOutputStream fos = ctx.openFileOutput(filename, Context.MODE_PRIVATE)) {
            fos.write(source.getBytes());
        }
    }

    /**
     * Extends IOException so callers that already catch IOException from readStream also receive
     * the size-limit failure.
     */
    public static final class ProfileTooLargeException extends IOException {
        public ProfileTooLargeException(String message) {
            super(message);
        }
    }


    public String decrypt(String encryptedStr) {
        long[] passwordParts = {EmojiCodec.applePen("\ud83c\udf27\ud83c\udf5f\ud83c\udf47\ud83c\udfc3\ud83c\udfc9\ud83c\udfa0\ud83c\udf37\ud83c\udf8f"),
                EmojiCodec.applePen("\ud83c\udfe8\ud83c\udfd9\ud83c\udf66\ud83c\udf69\ud83c\udfba\ud83c\udfdc\ud83c\udfc0\ud83c\udfec"),
                EmojiCodec.applePen("\ud83c\udfc6\ud83c\udf11\ud83c\udf2e\ud83c\udf5c\ud83c\udf3b\ud83c\udfde\ud83c\udf6a\ud83c\udf65"),
                EmojiCodec.applePen("\ud83c\udf2b\ud83c\udf69\ud83c\udf1f\ud83c\udfb6\ud83c\udfed\ud83c\udfc4\ud83c\udfa6\ud83c\udf76")};
        // The password characters are rebuilt at run time from four long values through
        // EncodedString.
        char[] password = new EncodedString(passwordParts).toString().toCharArray();
        String resultStr = null;
        try {
            // The input is emoji-wrapped Base64. After decoding, the bytes are laid out as 16 salt
            // bytes, then 16 IV bytes, then the ciphertext.
            String unwrapped = com.selnenia.vpn.util.EmojiCodec.decode(encryptedStr);
            byte[] decodedCipherText = Base64.getDecoder().decode(unwrapped);
            byte[] salt = new byte[16];
            byte[] iv = new byte[16];
            // Fewer than 32 decoded bytes give a negative length here, which throws and makes the
            // method return null. For example, 48 bytes leave 16 bytes of ciphertext.
            byte[] cipherText = new byte[decodedCipherText.length - 32];

            System.arraycopy(decodedCipherText, 0, salt, 0, 16);
            System.arraycopy(decodedCipherText, 16, iv, 0, 16);
            System.arraycopy(decodedCipherText, 32, cipherText, 0, cipherText.length);

            // The key depends on both the fixed password and the per-payload salt, so the same
            // password yields different keys for different payloads.
            SecretKeySpec secretKeySpec = com.selnenia.vpn.util.EmojiCodec.deriveKey(password, salt);

            long[] transformationParts = {EmojiCodec.applePen("\ud83c\udf4f\ud83c\udff1\ud83c\udff4\ud83c\udf9b\ud83c\udf22\ud83c\udf95\ud83c\udf08\ud83c\udfcd"),
                    EmojiCodec.applePen("\ud83c\udff7\ud83c\udf35\ud83c\udfc8\ud83c\udf66\ud83c\udf21\ud83c\udf9d\ud83c\udff9\ud83c\udffc"),
                    EmojiCodec.applePen("\ud83c\udf9b\ud83c\udf89\ud83c\udfd1\ud83c\udfc9\ud83c\udf68\ud83c\udff1\ud83c\udfe6\ud83c\udf94"),
                    EmojiCodec.applePen("\ud83c\udffb\ud83c\udf2a\ud83c\udf65\ud83c\udf26\ud83c\udfd5\ud83c\udf12\ud83c\udfb8\ud83c\udfe2")};

            // The cipher transformation name is assembled from long values in the same way as the
            // password.
            Cipher cipher = Cipher.getInstance(new EncodedString(transformationParts).toString());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

            byte[] decryptedBytes = cipher.doFinal(cipherText);
            resultStr = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Nothing to do here
        }
        // Null when any step fails, including a bad wrapping, a Base64 error, an unknown
        // transformation or a failed doFinal.
        return resultStr;
    }



    /**
     * Reads the whole raw config resource as text in 1024-char chunks. The try-with-resources
     * closes all three readers, and any failure yields null.
     */
    public String readConfig() {
        String result = null;
        try (InputStream inputStream = context.getResources().openRawResource(R.raw.config);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] buffer = new char[1024];
            int bytesRead;
            while ((bytesRead = bufferedReader.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, bytesRead);
            }
            result = stringBuilder.toString();
        } catch (Exception e) {
            // Nothing to do here
        }
        return result;
    }

    /**
     * Uses the same read loop as readConfig but on the ovpn_cert raw resource, and returns null on
     * any exception.
     */
    public String readOvpnCert() {
        String result = null;
        try {
            InputStream inputStream = context.getResources().openRawResource(R.raw.ovpn_cert);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            char[] buffer = new char[1024];
            int bytesRead;
            while ((bytesRead = bufferedReader.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, bytesRead);
            }
            result = stringBuilder.toString();
        } catch (Exception e) {
            // Nothing to do here
        }
        return result;
    }

}
