/*
 * Builds a ContextHelper from a Context and a Service, each obtained from its provider whenever
 * get is called.
 */
package com.selnenia.vpn.core;

import android.content.Context;

import com.selnenia.vpn.inject.Provider;

import com.selnenia.vpn.factory.Factory;

public final class ContextBoundFactory
    implements Factory
{

    public final Provider<Context> contextProvider;
    public final Provider<Service> serviceProvider;

    public ContextBoundFactory(Provider<Context> contextProvider, Provider<Service> serviceProvider)
    {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider, Provider<Service> serviceProvider)
    {
        return new ContextBoundFactory(contextProvider, serviceProvider);
    }

    /**
     * The service argument is typed Object and cast to Service, so passing anything else throws
     * ClassCastException.
     */
    public static ContextHelper newInstance(Context context, Object service)
    {
        return new ContextHelper(context, (Service)service);
    }

    @Override
    public final Object get()
    {
        // Each call queries both providers again and returns a new ContextHelper; this class keeps
        // no instance between calls.
        return newInstance(contextProvider.get(), serviceProvider.get());
    }
}
