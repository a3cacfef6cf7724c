/*
 * Implements DatabaseHelper.Callback by passing each SQLiteDatabase it is given straight to
 * DatabaseHelper.handleDatabase.
 */
package com.selnenia.vpn.database;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements DatabaseHelper.Callback {
  @Override
  public final void handle(SQLiteDatabase database) {
    DatabaseHelper.handleDatabase(database);
  }
}
