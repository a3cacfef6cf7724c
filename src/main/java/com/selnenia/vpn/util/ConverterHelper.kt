/*
 * Collects static helpers that build strings, a protobuf-tagged field descriptor, wrapped unsigned
 * sums and a binder wrapper read from a parcel. Its instance methods meet three interfaces by
 * passing their arguments on to TextSearch, CursorStore and PairCombiner, and no state is shared.
 */
package com.selnenia.vpn.util

import android.database.Cursor
import android.os.Parcel

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.selnenia.vpn.function.PairFunction
import com.selnenia.vpn.store.CursorStore
import com.selnenia.vpn.text.TextSearch

import kotlin.jvm.internal.Intrinsics

class ConverterHelper: TextPredicate, PairFunction, CursorStore.Function {
    companion object {

        @JvmStatic
        fun concatFragment(prefix: String, fragment: Fragment, suffix: String) = "$prefix$fragment$suffix"

        /**
         * Adds a protobuf tag property to the builder and then builds it, so the returned
         * descriptor carries that tag.
         */
        @JvmStatic
        fun withTag(tag: Int, builder: FieldDescriptor.Builder) = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

        /**
         * The sum uses 32-bit unsigned arithmetic, so overflow wraps: 1u plus -1 is 1u +
         * 4294967295u, which gives 0. A null self throws.
         */
        @JvmStatic
        fun plus(self: UInt?, other: Int): Int = (self!! + other.toUInt()).toInt()

        /**
         * Joined as prefix, first, separator, second, suffix, so ("a", 1, 2, "-", "b") yields "a1-2b".
         */
        @JvmStatic
        fun format(prefix: String,
                   first: Int,
                   second: Int,
                   separator: String,
                   suffix: String) = "$prefix$first$separator$second$suffix"

        /**
         * The text is appended to the caller's builder, so the passed message is changed as well
         * as returned.
         */
        @JvmStatic
        fun exceptionLabelOf(view: RecyclerView, message: StringBuilder): String {
            message.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
            return message.toString()
        }

        // Checks both values for null under the given parameter names before returning the length.
        @JvmStatic
        fun lengthOf(self: CharSequence?, selfName: String?, function: Function1<*, *>?, functionName: String?): Int {
            Intrinsics.checkNotNullParameter(self, selfName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return self!!.length
        }

        @JvmStatic
        fun readBinderWrapper(parcel: Parcel) = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also {
            // The parcel is recycled once its binder is read, so callers must not use it
            // afterwards.
            parcel.recycle()
        }
    }

    override fun contains(charSequence: CharSequence, charSequence2: CharSequence): Boolean = TextSearch.contains(charSequence, charSequence2)

    /**
     * Any non-null argument that is not a Cursor fails the cast with a ClassCastException.
     */
    override fun apply(any: Any?): Any? = CursorStore.fromCursor(any as Cursor?)

    override fun apply(any: Any?, any2: Any?): Any? = PairCombiner.combine(any, any2)
}
