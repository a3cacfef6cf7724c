/*
 * Keeps the parts of a built service, filled by one of two public constructors: one sets only the
 * type and context, the other only the settings, config, handler and name provider.
 */
package com.selnenia.vpn.service;

import android.content.Context;

import com.selnenia.vpn.provider.Provider;
import com.selnenia.vpn.settings.Settings;

/**
 * A service built by ServiceFactory, from a type and context or from its settings and parts.
 */
public final class ServiceImpl {
    public final ServiceType type;
    public final Context context;
    public final Settings client;
    public final Settings settings;
    public final Config config;
    public final Handler handler;
    public final Provider<String> nameProvider;

    public ServiceImpl(ServiceType type, Context context) {
        // Delegates with nulls, so client, settings, config, handler and nameProvider are all null
        // on objects built this way.
        this(type, context, null, null, null, null, null);
    }

    public ServiceImpl(Settings client, Settings settings, Config config, Handler handler,
            Provider<String> nameProvider) {
        // Here type and context are null; code reading fields must know which constructor built
        // the object.
        this(null, null, client, settings, config, handler, nameProvider);
    }

    private ServiceImpl(ServiceType type, Context context, Settings client, Settings settings,
            Config config, Handler handler, Provider<String> nameProvider) {
        this.type = type;
        this.context = context;
        this.client = client;
        this.settings = settings;
        this.config = config;
        this.handler = handler;
        this.nameProvider = nameProvider;
    }
}
