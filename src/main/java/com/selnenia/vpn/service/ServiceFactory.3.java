package com.selnenia.vpn.service;

import com.selnenia.vpn.factory.Factory;
import com.selnenia.vpn.provider.Provider;
import com.selnenia.vpn.settings.Settings;

public final class ServiceFactory implements Factory {
    public final Provider<Settings> clientProvider;

    public final Provider<Settings> settingsProvider;

    public final Provider<Config> configProvider;

    public final Provider<Handler> handlerProvider;

    public final Provider<String> nameProvider;

    /**
     * Both client and settings are Provider<Settings>, so swapping them still compiles but wires
     * them wrongly.
     */
    public ServiceFactory(
            Provider<Settings> clientProvider,
            Provider<Settings> settingsProvider,
            Provider<Config> configProvider,
            Provider<Handler> handlerProvider,
            Provider<String> nameProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new ServiceImpl from fresh values of four providers; nameProvider
        // goes in unresolved, so the service decides when, or whether, to read the name.
        return newInstance(clientProvider.get(), settingsProvider.get(), configProvider.get(), handlerProvider.get(), nameProvider);
    }

    public static ServiceFactory create(
            Provider<Settings> clientProvider,
            Provider<Settings> settingsProvider,
            Provider<Config> configProvider,
            Provider<Handler> handlerProvider,
            Provider<String> nameProvider) {
        return new ServiceFactory(clientProvider, settingsProvider, configProvider, handlerProvider, nameProvider);
    }

    public static ServiceImpl newInstance(Settings client, Settings settings, Object config,
            Object handler, Provider<String> nameProvider) {
        // A config or handler of the wrong type fails here with ClassCastException at run time,
        // not at compile time.
        return new ServiceImpl(client, settings, (Config) config, (Handler) handler, nameProvider);
    }
}
