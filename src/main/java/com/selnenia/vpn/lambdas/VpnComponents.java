package com.selnenia.vpn.lambdas;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.selnenia.vpn.db.CursorReader;
import com.selnenia.vpn.core.vpnutils.Pdnsd;
import com.selnenia.vpn.core.vpnutils.StreamGobbler;

import java.io.File;
import java.util.List;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

/**
 * Shared implementation of several small callbacks; {@link #mode} selects what
 * {@link #apply(Object)} does.
 */
public final class VpnComponents
        implements com.selnenia.vpn.functions.UnaryFunction,
        com.selnenia.vpn.functions.ValueConsumer,
        com.selnenia.vpn.functions.BinaryFunction,
        StreamGobbler.OnLineListener, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor,
        CursorReader.RowMapper {
    /**
     * Fixed at construction and read only by apply(Object); every other callback ignores it.
     */
    public final int mode;

    public VpnComponents(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object o) {
        // Mode 0 expects a File and any other mode a Cursor, so a mismatched argument throws
        // ClassCastException.
        return switch (mode) {
            case 0:
                yield FileInfo.lastModified((File) o);
            default:
                yield CursorReader.read(
                        (Cursor) o);
        };
    }

    @Override
    public Object apply(Object first, Object second) {
        return com.selnenia.vpn.functions.BinaryFunction.compute(first,
                second);
    }

    /** Passes the unsigned value at {@code index} of {@code values} to {@code function}. */
    public static Object applyAt(int[] values,
            int index, Function1 function) {
        // The element is widened to its unsigned value, so the function gets 0..4294967295; an
        // out-of-range index throws.
        return function.invoke(Integer.toUnsignedLong(values[index]));
    }

    public static String buildString(int capacity,
            String first, String second, String third) {
        // Capacity only sizes the buffer up front; the result is the three strings joined in
        // order.
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static int computeSize(int value,
            int extra, int offset) {
        // Plain int addition, so a large total wraps around instead of failing.
        return varintSize(value) + extra + offset;
    }

    /** Bytes that the value takes as an unsigned base-128 varint: 1 to 5. */
    private static int varintSize(int value) {
        int size = 1;
        for (int rest = value >>> 7; rest != 0; rest >>>= 7) {
            size++;
        }
        return size;
    }

    public static String surround(int value,
            String prefix, String suffix) {
        // The value is appended in decimal, e.g. (5, "[", "]") gives "[5]".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    @Override
    public void accept(Object o) {
        // The argument must be a DataItem.
        DataHandler.handle((com.selnenia.vpn.model.DataItem) o);
    }

    @Override
    public String extract(Object o) {
        // The app's minimum SDK, known from Android 7.0 on; empty where it cannot be read.
        ApplicationInfo info = ((Context) o).getApplicationInfo();
        return info != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
    }

    @Override
    public void onLine(String s) {
        Pdnsd.handleLine(s);
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }
}
