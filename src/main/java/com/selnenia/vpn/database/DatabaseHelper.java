package com.selnenia.vpn.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database; DatabaseCallback is the step that lays out its schema. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    /** One step on a database: creating or upgrading its schema. */
    public interface Callback {
        void handle(SQLiteDatabase database);
    }

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /** Lays out the schema: one table of events with their time and payload. */
    public static void handleDatabase(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, timestamp_ms INTEGER NOT NULL, payload BLOB)");
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        new DatabaseCallback().handle(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        new DatabaseCallback().handle(database);
    }
}
