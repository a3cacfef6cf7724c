package com.selnenia.vpn.instrument

import com.selnenia.vpn.codec.EncodedString
import com.selnenia.vpn.codec.KeyTable

// Constants decoded once, when the class is loaded.
object EncodedStrings {
    @JvmField
    val O_S_C: String =
        EncodedString(
            longArrayOf(
                KeyTable.applePen(""),
                KeyTable.applePen(""),
                KeyTable.applePen(""),
                KeyTable.applePen(""),
                KeyTable.applePen("")
            )
        ).toString()

    @JvmField
    val E_E: String =
        EncodedString(
            longArrayOf(
                KeyTable.applePen(""),
                KeyTable.applePen(""),
                KeyTable.applePen(""),
                KeyTable.applePen("")
            )
        ).toString()
}
