/*
 * Passes an Android Context to a native boolean check and exposes its result through a public
 * wrapper; the native library loads once when the class is initialised, before either method can
 * run.
 */
package com.fenretor.material3;

import android.content.Context;

import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;

public class Material4
{
    // The native library name is stored encoded and decoded at load time
    static { System.loadLibrary(new EncodedString(new long[]{
            EmojiCodec.applePen("\ud83c\udfe7\ud83c\udffc\ud83c\udf23\ud83c\udf98\ud83c\udf3c\ud83c\udf02\ud83c\udf10\ud83c\udf87"),
            EmojiCodec.applePen("\ud83c\udf84\ud83c\udfd0\ud83c\udf61\ud83c\udf17\ud83c\udf4c\ud83c\udf32\ud83c\udfc2\ud83c\udfa0"),
            EmojiCodec.applePen("\ud83c\udf22\ud83c\udfb8\ud83c\udfe9\ud83c\udf55\ud83c\udf71\ud83c\udfe0\ud83c\udffc\ud83c\udf2b")
    }).toString());}

    private native boolean isFromGooglePlay(Context context);

    /**
     * Adds no logic of its own, so its result and any failure come straight from the native
     * method.
     */
    public boolean fromGooglePlay(Context context)
    {
        return isFromGooglePlay(context);
    }
}
