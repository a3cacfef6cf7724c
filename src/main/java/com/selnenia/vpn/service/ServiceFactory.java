package com.selnenia.vpn.service;

import android.content.Context;

import com.selnenia.vpn.inject.Checks;
import com.selnenia.vpn.inject.Provider;

public final class ServiceFactory implements Provider {
  public final Provider contextProvider;
  public final Provider configProvider;
  public final ServiceModule module;

  public ServiceFactory(
      Provider contextProvider,
      Provider configProvider,
      ServiceModule module) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.module = module;
  }

  @Override
  public final Object get() {
    // The contextProvider supplies the ServiceType; the Android Context is taken from the module
    // instead.
    Object context = contextProvider.get();
    ServiceConfig config = (ServiceConfig) configProvider.get();
    Context androidContext = module.context;
    // Validate the module's context before it is handed to the service
    Checks.checkContext(androidContext);
    // Each call builds a new ServiceImpl; nothing is cached between calls.
    return new ServiceImpl((ServiceType) context, androidContext);
  }
}
