package com.selnenia.vpn.store;

import android.database.Cursor;

import com.selnenia.vpn.db.CursorReader;

/**
 * Reads stored values from query results.
 */
public final class CursorStore {
    private CursorStore() {
    }

    /** Maps a cursor to a value. */
    public interface Function extends CursorReader.RowMapper {
    }

    /** The first column of the cursor's next row as a long; null when no row is left. */
    public static Long fromCursor(Cursor cursor) {
        return CursorReader.read(cursor);
    }
}
