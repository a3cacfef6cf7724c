/*
 * Builds two string constants by passing longs, each from EmojiCodec.applePen, to EncodedString
 * and keeping its toString result.
 */
package com.selnenia.vpn.instrument

import com.selnenia.vpn.strings.EncodedString
import com.selnenia.vpn.security.EmojiCodec

// Constants decoded once, when the class is loaded.
object EncodedStrings {
    @JvmField
    val O_S_C: String =
        EncodedString(
            longArrayOf(
                EmojiCodec.applePen(""),
                EmojiCodec.applePen(""),
                EmojiCodec.applePen(""),
                EmojiCodec.applePen(""),
                EmojiCodec.applePen("")
            )
        ).toString()

    /**
     * Built the same way as O_S_C, from four longs instead of five.
     */
    @JvmField
    val E_E: String =
        EncodedString(
            longArrayOf(
                EmojiCodec.applePen(""),
                EmojiCodec.applePen(""),
                EmojiCodec.applePen(""),
                EmojiCodec.applePen("")
            )
        ).toString()
}
