package com.selnenia.vpn.storage;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements DatabaseHelper.SchemaCallback {
    @Override
    public void onCreate(final SQLiteDatabase db) {
        // Schema creation is left entirely to DatabaseHelper.createSchema.
        DatabaseHelper.createSchema(db);
    }
}
