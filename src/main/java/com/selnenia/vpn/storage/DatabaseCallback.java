/*
 * Adapts DatabaseHelper's Callback interface by passing each database it receives straight to
 * DatabaseHelper.handleDatabase, keeping no state of its own.
 */
package com.selnenia.vpn.storage;

import android.database.sqlite.SQLiteDatabase;

import com.selnenia.vpn.database.DatabaseHelper;

public final class DatabaseCallback implements DatabaseHelper.Callback {
    @Override
    public void handle(final SQLiteDatabase db) {
        // Schema creation is left entirely to DatabaseHelper.handleDatabase.
        DatabaseHelper.handleDatabase(db);
    }
}
