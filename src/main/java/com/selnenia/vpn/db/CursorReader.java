package com.selnenia.vpn.db;

import android.database.Cursor;

/** Reads values from query results. */
public final class CursorReader {
    private CursorReader() {}

    /** Maps a cursor to a value. */
    public interface RowMapper {
        Object apply(Object cursor);
    }

    /** Maps a cursor to a value of the given type. */
    public interface Mapper<C, R> {
        R apply(C cursor);
    }

    /** The first column of the cursor's next row as a long; null when no row is left. */
    public static Long read(Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : null;
    }
}
