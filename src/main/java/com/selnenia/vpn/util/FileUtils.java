package com.selnenia.vpn.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * File helpers.
 */
public final class FileUtils {
    /** The handler that RemoveCallbacksAction takes a pending callback off again. */
    public android.os.Handler handler;

    private FileUtils() {
    }

    /** Deletes the file, or the directory and all it holds, when the JVM exits. */
    public static void forceDeleteOnExit(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("File does not exist: " + file);
        }
        file.deleteOnExit();
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                forceDeleteOnExit(child);
            }
        }
    }

    /** Deletes the file, or the directory and all it holds, now. */
    public static void forceDelete(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("File does not exist: " + file);
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                forceDelete(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Unable to delete: " + file);
        }
    }

    /** The value as the only element of a list. */
    public static List<Object> wrap(Object value) {
        return Collections.singletonList(value);
    }
}
