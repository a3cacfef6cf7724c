package com.selnenia.vpn.data;

import android.database.Cursor;

import java.util.HashMap;

/** Puts a cursor's current row into a map. */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** Each column's text under its name; the same map is returned. */
    public static Object mapRow(HashMap map, Cursor cursor) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            map.put(cursor.getColumnName(i), cursor.getString(i));
        }
        return map;
    }
}
