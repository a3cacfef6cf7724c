package com.selnenia.vpn.config.sogo;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's store of the server data. The screens query it on the main thread.
 */
@Database(entities = {CrisContent.class}, version = 1, exportSchema = false)
public abstract class CrisContentDatabase extends RoomDatabase {

    private static CrisContentDatabase instance;
    private static Context instanceContext;

    public abstract CrisContentDao crisContentDao();

    public static synchronized CrisContentDatabase getDbInstance(Context context) {
        // A new application (as each test's is) gets its own store.
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instanceContext = context.getApplicationContext();
            instance = Room.databaseBuilder(context.getApplicationContext(), CrisContentDatabase.class, "cris_content.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
