/*
 * One class serves as several functional callbacks: each interface method casts its untyped
 * argument and passes it to a static helper. Only accept depends on the mode fixed at
 * construction. Static helpers also add a list to a map, join two strings and log a number.
 */
package com.selnenia.vpn.util;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.util.Log;
import com.google.android.material.textfield.TextInputLayout;
import com.selnenia.vpn.db.CursorReader;
import com.selnenia.vpn.MainClass;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.function.Predicate;

public final class CleanupTask
        implements com.selnenia.vpn.IoFunctions.IOConsumer,
        Predicate,
        ActivityResultCallback,
        CursorReader.RowMapper {
    /**
     * Picks the accept behaviour: 0 deletes the given File, and any other value closes the given
     * Closeable.
     */
    public final int mode;

    public CleanupTask(int mode) {
        this.mode = mode;
    }

    /** Stores a new empty list under the given key and returns it. */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        // An existing entry under the same key is replaced, so its old list is dropped.
        map.put(key, list);
        return list;
    }

    public static String concat(String first, String second) {
        // A null first argument makes the builder constructor throw, while a null second appends
        // the text null.
        return new StringBuilder(first).append(second).toString();
    }

    /** Logs the prefix followed by the number under the tag. */
    public static void logWithNumber(int number, String prefix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(number).toString());
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Cursor argument fails the cast before any reading happens.
        return CursorReader.read((Cursor) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainClass.handleActivityResult((ActivityResult) obj);
    }

    @Override
    public final void accept(Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                FileUtils.forceDelete((File) obj);
                return;
            default:
                IOUtils.close((Closeable) obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Fits a stream filter that drops null elements.
        return Objects.nonNull(obj);
    }
}
