/*
 * Builds service objects on demand for dependency injection. Each instance is fixed by its
 * constructor to one of three kinds, recorded in kind, and get() switches on it. Kind 1 checks the
 * module's context and wraps it with a type into a ServiceImpl. Kind 2 resolves five providers
 * into a ProviderService, and kind 3 resolves four providers into a ServiceImpl. Every get() call
 * resolves its providers again and returns a new object.
 */
package com.selnenia.vpn.service;

import android.content.Context;

import com.selnenia.vpn.client.Client;
import com.selnenia.vpn.factory.Factory;
import com.selnenia.vpn.inject.Checks;
import com.selnenia.vpn.inject.Provider;
import com.selnenia.vpn.settings.Settings;
import com.selnenia.vpn.store.Store;

/**
 * Dagger-style factory of three kinds: 1 builds a ServiceImpl from a ServiceType and the module's
 * context, 2 a ProviderService, 3 a ServiceImpl from client, settings, config and handler.
 */
public final class ServiceFactory implements Factory {
  /** Which of the three constructors made this factory. */
  public final int kind;
  /**
   * These three fields serve only kind 1; kinds 2 and 3 set them to null because a final field
   * must be assigned in every constructor.
   */
  public final Provider typeProvider;
  public final Provider configProvider;
  public final ServiceModule module;

  public ServiceFactory(
      Provider typeProvider,
      Provider configProvider,
      ServiceModule module) {
    this.typeProvider = typeProvider;
    this.configProvider = configProvider;
    this.module = module;
    this.kind = 1;
  }

  @Override
  public final Object get() {
    // Any kind other than 2 or 3 falls through to the kind 1 path; kind is final, so one instance
    // always takes the same branch.
    if (kind == 2) {
      return getProviderService();
    }
    if (kind == 3) {
      return getServiceImpl();
    }
    // The typeProvider supplies the ServiceType; the Android Context is taken from the module
    // instead.
    Object type = typeProvider.get();
    // The cast makes a config of the wrong type fail here with ClassCastException, before the
    // context check runs.
    ServiceConfig config = (ServiceConfig) configProvider.get();
    Context androidContext = module.context;
    // Validate the module's context before it is handed to the service
    Checks.checkContext(androidContext);
    // Each call builds a new ServiceImpl; nothing is cached between calls.
    return new ServiceImpl((ServiceType) type, androidContext);
  }

  // ServiceFactory of ProviderService
  public Provider<com.selnenia.vpn.source.DataSource> firstProvider;
  public Provider<com.selnenia.vpn.source.DataSource> secondProvider;
  public Provider<Client> thirdProvider;
  public Provider<com.selnenia.vpn.store.StoreEntry> fourthProvider;
  public Provider<Store> fifthProvider;

  /**
   * In a kind 2 instance the kind 1 finals are nulled and the kind 3 providers keep their default
   * null, so only getProviderService can use its fields.
   */
  public ServiceFactory(
      Provider<com.selnenia.vpn.source.DataSource> first,
      Provider<com.selnenia.vpn.source.DataSource> second,
      Provider<Client> third,
      Provider<com.selnenia.vpn.store.StoreEntry> fourth,
      Provider<Store> fifth) {
    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
    this.fifthProvider = fifth;
    this.kind = 2;
    this.typeProvider = null;
    this.configProvider = null;
    this.module = null;
  }

  public static ServiceFactory create(
      Provider<com.selnenia.vpn.source.DataSource> first,
      Provider<com.selnenia.vpn.source.DataSource> second,
      Provider<Client> third,
      Provider<com.selnenia.vpn.store.StoreEntry> fourth,
      Provider<Store> fifth) {
    return new ServiceFactory(
        first,
        second,
        third,
        fourth,
        fifth);
  }

  /**
   * Takes values that are already resolved, so a ProviderService can be built without providers;
   * getProviderService reuses it.
   */
  public static ProviderService newInstance(com.selnenia.vpn.source.DataSource first,
      com.selnenia.vpn.source.DataSource second,
      Client third,
      com.selnenia.vpn.store.StoreEntry fourth,
      Store fifth) {
    return new ProviderService(
      first,
      second,
      third,
      fourth,
      fifth);
  }

  /**
   * Resolves the five providers left to right, once each per call, and passes the results in the
   * constructor's positional order.
   */
  private Object getProviderService() {
    return newInstance(
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get(),
        fourthProvider.get(),
        fifthProvider.get());
  }

  // ServiceFactory of ServiceImpl from client, settings, config and handler
    public com.selnenia.vpn.provider.Provider<Settings> clientProvider;

    public com.selnenia.vpn.provider.Provider<Settings> settingsProvider;

    public com.selnenia.vpn.provider.Provider<Config> serviceConfigProvider;

    public com.selnenia.vpn.provider.Provider<Handler> handlerProvider;

    public com.selnenia.vpn.provider.Provider<String> nameProvider;

    /**
     * The parameters here use a different Provider type from the kind 2 constructor, which is what
     * lets the two five-argument overloads coexist; configProvider is stored in
     * serviceConfigProvider.
     */
    public ServiceFactory(
            com.selnenia.vpn.provider.Provider<Settings> clientProvider,
            com.selnenia.vpn.provider.Provider<Settings> settingsProvider,
            com.selnenia.vpn.provider.Provider<Config> configProvider,
            com.selnenia.vpn.provider.Provider<Handler> handlerProvider,
            com.selnenia.vpn.provider.Provider<String> nameProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.serviceConfigProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.nameProvider = nameProvider;
        this.kind = 3;
        this.typeProvider = null;
        this.configProvider = null;
        this.module = null;
    }

    private Object getServiceImpl() {
        // Four providers are resolved now, but nameProvider is passed on unresolved, so no String
        // is fetched here and ServiceImpl receives the provider itself.
        return newInstance(clientProvider.get(), settingsProvider.get(), serviceConfigProvider.get(), handlerProvider.get(), nameProvider);
    }

    public static ServiceFactory create(
            com.selnenia.vpn.provider.Provider<Settings> clientProvider,
            com.selnenia.vpn.provider.Provider<Settings> settingsProvider,
            com.selnenia.vpn.provider.Provider<Config> configProvider,
            com.selnenia.vpn.provider.Provider<Handler> handlerProvider,
            com.selnenia.vpn.provider.Provider<String> nameProvider) {
        return new ServiceFactory(clientProvider, settingsProvider, configProvider, handlerProvider, nameProvider);
    }

    /**
     * Config and handler arrive as Object and are cast here, so a wrong type fails with
     * ClassCastException at this point.
     */
    public static ServiceImpl newInstance(Settings client, Settings settings, Object config,
            Object handler, com.selnenia.vpn.provider.Provider<String> nameProvider) {
        return new ServiceImpl(client, settings, (Config) config, (Handler) handler, nameProvider);
    }
}
