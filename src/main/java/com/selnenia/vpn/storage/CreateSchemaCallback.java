package com.selnenia.vpn.storage;

import android.database.sqlite.SQLiteDatabase;

public final class CreateSchemaCallback implements DatabaseSchema.DatabaseCallback {

    @Override
    public final void apply(SQLiteDatabase db) {
        // Only delegates, so table definitions belong in DatabaseSchema.createTables.
        DatabaseSchema.createTables(db);
    }
}
