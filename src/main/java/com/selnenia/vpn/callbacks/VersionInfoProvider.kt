/*
 * Serves as one stateless adapter for four callback interfaces. Instants are forwarded to
 * InstantRecorder, and cursors are mapped through CursorReader. Firebase version extraction
 * reports which package installed the context's own package. Since no state is held, the methods
 * can be called in any order. The companion adds small inline helpers for logging, arithmetic,
 * null-checked iteration and map filling.
 */
package com.selnenia.vpn.callbacks

import android.content.Context
import android.database.Cursor

import android.util.Log
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.selnenia.vpn.db.CursorReader
import com.selnenia.vpn.time.InstantRecorder

import java.time.Instant

import kotlin.jvm.internal.Intrinsics

class VersionInfoProvider :
    InstantCallback,
    com.selnenia.vpn.common.Callback,
    LibraryVersionComponent.VersionExtractor<Context>,
    CursorReader.Mapper<Cursor, Any?> {

    companion object {
        @JvmStatic
        inline fun logVersion(packageName: String?, className: String, tag: String?) {
            // The message is the class name followed directly by the package name with no
            // separator; a null package name shows as the text "null".
            Log.d(tag, "$className$packageName")
        }

        @JvmStatic
        inline fun <T> invokeWithULong(values: LongArray, index: Int, block: (ULong) -> T): T {
            // The signed long is reinterpreted bit for bit, so -1L reaches block as
            // 18446744073709551615u; an out-of-range index throws before block runs.
            return block(values[index].toULong())
        }

        @JvmStatic
        inline fun sumFour(
            a: Int,
            b: Int,
            c: Int,
            d: Int,
        ): Int = a + b + c + d

        // Checks the iterable and the function for null under the given parameter names, then returns the iterable's iterator
        @JvmStatic
        inline fun iterableIterator(
            iterable: Iterable<*>?,
            name: String?,
            noinline function: Function1<*, *>?,
            functionName: String?,
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, name)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        @JvmStatic
        inline fun isConcatEqual(
            prefix: String?,
            suffix: String?,
            value: String?,
        ) = value == prefix + suffix

        // Puts both entries and returns the boxed second key
        @JvmStatic
        inline fun HashMap<Int?, String?>.putAndReturn(
            key: Int?,
            firstPrefix: String?,
            secondKey: Int,
            value2: String?,
        ): Int? {
            put(key, firstPrefix)
            val boxedKey: Int? = secondKey
            // When key equals secondKey, this put replaces the value stored by the first one.
            put(boxedKey, value2)
            return boxedKey
        }
    }

    override fun onInstant(instant: Instant) {
        InstantRecorder.record(instant)
    }

    override fun apply(cursor: Cursor): Any? {
        return CursorReader.read(cursor)
    }

    override fun extract(context: Context): String {
        // The package that installed the app, with '/' as '_'; empty when none is known.
        return context.packageManager.getInstallerPackageName(context.packageName)?.replace('/', '_') ?: ""
    }
}
