package com.selnenia.vpn.storage;

import android.database.sqlite.SQLiteDatabase;

public final class UpgradeSchemaCallback implements DatabaseSchema.DatabaseCallback {

    @Override
    public final void apply(SQLiteDatabase db) {
        // Only delegates, so migration steps belong in DatabaseSchema.upgradeTables.
        DatabaseSchema.upgradeTables(db);
    }
}
