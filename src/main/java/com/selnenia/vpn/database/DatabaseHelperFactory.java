/*
 * Produces DatabaseHelper instances from three value sources: context, database name and version.
 * The constructor and create only store the sources. Nothing is read until get runs, so each get
 * call builds a new helper from whatever the sources return at that moment.
 */
package com.selnenia.vpn.database;

import android.content.Context;

import com.selnenia.vpn.di.ValueSource;
import com.selnenia.vpn.internal.InstanceFactory;

public final class DatabaseHelperFactory implements InstanceFactory {
  public final ValueSource<java.lang.String> nameProvider;

  public final ValueSource<android.content.Context> contextProvider;

  public final ValueSource<java.lang.Integer> versionProvider;

  public DatabaseHelperFactory(ValueSource<android.content.Context> contextProvider, ValueSource<java.lang.String> nameProvider, ValueSource<java.lang.Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  public static DatabaseHelperFactory create(ValueSource<android.content.Context> contextProvider, ValueSource<java.lang.String> nameProvider, ValueSource<java.lang.Integer> versionProvider) {
    return new DatabaseHelperFactory(contextProvider, nameProvider, versionProvider);
  }

  /**
   * Builds a helper directly from plain values, without going through the value sources.
   */
  public static DatabaseHelper newInstance(android.content.Context context, java.lang.String name, int version) {
    return new DatabaseHelper(context, name, version);
  }

  // Builds a new helper from the currently provided context, name and version.
  @Override
  public final Object get() {
    // intValue unboxes the version, so a null Integer from versionProvider throws
    // NullPointerException here.
    return newInstance(contextProvider.get(), nameProvider.get(), versionProvider.get().intValue());
  }
}
