/*
 * Supplies the app's package name: get() asks the stored provider for a Context on every call and
 * passes it to the static packageName, which callers can also use directly.
 */
package com.selnenia.vpn.di;

import android.content.Context;

import com.selnenia.vpn.Providers.Provider;

public final class PackageNameFactory implements com.selnenia.vpn.Internal.Factory {
  public final Provider<Context> contextProvider;

  public PackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return packageName(contextProvider.get());
  }

  public static PackageNameFactory create(Provider<Context> contextProvider) {
    return new PackageNameFactory(contextProvider);
  }

  public static String packageName(Context context) {
    // Passes AppInfo's result through checkNotNull, with a message for the case where it is null.
    return com.selnenia.vpn.Internal.Preconditions.checkNotNull(
        AppInfo.packageName(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
