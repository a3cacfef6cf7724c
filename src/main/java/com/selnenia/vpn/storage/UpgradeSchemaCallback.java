package com.selnenia.vpn.storage;

import android.database.sqlite.SQLiteDatabase;

import com.selnenia.vpn.database.DatabaseHelper;

public final class UpgradeSchemaCallback implements DatabaseHelper.Callback {

    @Override
    public final void handle(SQLiteDatabase db) {
        // Only delegates: DatabaseHelper.handleDatabase lays the schema out again, creating only the
        // tables that are missing.
        DatabaseHelper.handleDatabase(db);
    }
}
