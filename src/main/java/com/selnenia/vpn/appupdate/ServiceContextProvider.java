/*
 * Hands out the context stored in a ContextHolder through the Provider interface, and registers it
 * with ContextRegistry on each request before returning it.
 */
package com.selnenia.vpn.appupdate;

import android.content.Context;

import com.selnenia.vpn.internal.ContextRegistry;
import com.selnenia.vpn.internal.Provider;

/** Provides the application context after registering it. */
public final class ServiceContextProvider implements Provider {

  public final ContextHolder service;

  public ServiceContextProvider(ContextHolder service) {
    this.service = service;
  }

  @Override
  public final Object provideContext() {
    // The field is read on each call rather than cached, so a later change to the holder's context
    // is reflected.
    Context context = service.appContext;
    ContextRegistry.register(context);
    return context;
  }
}
