/*
 * One class serves as several callbacks: it reports the device's form factor from a Context, acts
 * as a task continuation, supplies a default value, runs a two-argument operation chosen by the
 * constructor's integer, and passes keys through unchanged. A companion object holds small
 * stateless helpers for strings, a canvas and an unsigned-short array.
 */
package com.selnenia.vpn.callbacks

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.selnenia.vpn.functions.Callback
import com.selnenia.vpn.functions.ValueGetter
import com.selnenia.vpn.functions.Operation
import com.selnenia.vpn.model.Entry
import java.io.IOException
import java.nio.file.Path
import kotlin.UShort
import kotlin.UShortArray

// value selects which implementation apply() runs
class TaskCallbacks(@JvmField val value: Int) : Callback, ValueGetter, Continuation<Any?, Any?>, Operation, LibraryVersionComponent.VersionExtractor<Any?>, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?> {

    override fun extract(o: Any?): String {
        // A non-Context argument throws ClassCastException here.
        // The device's kind as Firebase reports it: tv, watch, auto, embedded, or empty.
        val packageManager = (o as Context).packageManager
        // The first matching feature wins, so a device that declares both television and watch
        // reports "tv".
        return when {
            packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
            packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
            packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
            packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
            else -> ""
        }
    }

    /**
     * The task's result or failure is never inspected; every call returns the same constant.
     */
    override fun then(task: Task<Any?>): Any? {
        // A message handed to the bound messaging service counts as delivered.
        return ServiceStarter.SUCCESS
    }

    override fun get(): Any? {
        // Delegates to Defaults.create() on each call, with no caching here.
        return Defaults.create()
    }

    override fun apply(o: Any?, o1: Any?): Any? {
        // Only 0 takes the path-error branch, and it casts both arguments, so other types throw
        // ClassCastException; any other value, negatives included, goes to Operation.combine.
        return when (value) {
            0 -> PathErrors.handle(o as Path, o1 as IOException)
            else -> Operation.combine(o, o1)
        }
    }

    override fun translate(o: Any?): Any? {
        // Identity translation, so keys keep exactly the form they were given.
        return o
    }

    companion object {

        @JvmStatic
        fun appendTwo(s: String, s1: String, s2: String): StringBuilder {
            return StringBuilder(s).append(s1).append(s2)
        }

        @JvmStatic
        fun restoreCanvas(i: Int, canvas: Canvas, saveCount: Int, i2: Int) {
            // Pops saved states down to saveCount; with save count 5 and saveCount 2, three saves
            // are dropped.
            canvas.restoreToCount(saveCount)
        }

        @JvmStatic
        fun lengthPlus(i: Int, s: String?): Int {
            // A null string becomes "null" in Kotlin, so lengthPlus(3, null) returns 7.
            return s.toString().length + i
        }

        @JvmStatic
        fun appendAny(s: String, entry: Entry): String {
            // The entry is appended through its own toString().
            return StringBuilder(s).append(entry).toString()
        }

        @JvmStatic
        fun pick(ss: UShortArray, i: Int, function: (UShort) -> Any?): Any? {
            // An index outside 0 until ss.size throws before function runs.
            return function(ss[i])
        }

        @JvmStatic
        fun concat(s: String, s1: String, s2: String, s3: String, s4: String): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
        }
    }
}
