/*
 * Supplies the schema version from AppInfo. The factory holds no state, so create() returns one
 * shared instance, built only when InstanceHolder is first loaded.
 */
package com.selnenia.vpn.di;

public final class SchemaVersionFactory implements com.selnenia.vpn.Internal.Factory {
  public static final class InstanceHolder {
    private static final SchemaVersionFactory INSTANCE = new SchemaVersionFactory();
  }

  @Override
  public final Object get() {
    return schemaVersion();
  }

  public static SchemaVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int schemaVersion() {
    return AppInfo.schemaVersion();
  }
}
