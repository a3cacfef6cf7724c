package com.selnenia.vpn.storage;

import android.database.sqlite.SQLiteDatabase;

import com.selnenia.vpn.database.DatabaseHelper;

public final class CreateSchemaCallback implements DatabaseHelper.Callback {

    @Override
    public final void handle(SQLiteDatabase db) {
        // Only delegates, so the schema belongs in DatabaseHelper.handleDatabase.
        DatabaseHelper.handleDatabase(db);
    }
}
