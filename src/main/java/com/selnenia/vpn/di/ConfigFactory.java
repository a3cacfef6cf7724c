/*
 * Supplies a Config on demand: each get call pulls an AppModule from the stored provider and
 * passes it to config, which asks ConfigModule.config for the value and rejects a null result.
 */
package com.selnenia.vpn.di;

import com.selnenia.vpn.provider.InstanceProvider;
import com.selnenia.vpn.model.Config;

public final class ConfigFactory
        implements com.selnenia.vpn.internal.BindingFactory {

  public final InstanceProvider<com.selnenia.vpn.app.AppModule> moduleProvider;

  public ConfigFactory(InstanceProvider<com.selnenia.vpn.app.AppModule> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static Config config(com.selnenia.vpn.app.AppModule module) {
    return com.selnenia.vpn.internal.Checks.checkNotNull(ConfigModule.config(module),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigFactory create(InstanceProvider<com.selnenia.vpn.app.AppModule> moduleProvider) {
    return new ConfigFactory(moduleProvider);
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so every get fetches the module again and calls config anew.
    return config(moduleProvider.get());
  }
}
