package com.selnenia.vpn.service;

import com.selnenia.vpn.client.Client;
import com.selnenia.vpn.inject.Provider;
import com.selnenia.vpn.store.Store;
import com.selnenia.vpn.internal.Factory;

/**
 * Factory for {@link ProviderService}.
 */
public final class ServiceFactory implements Factory {
  /**
   * Both DataSource providers share a type, so swapping them still compiles; their order must
   * match ProviderService's parameters.
   */
  public final Provider<com.selnenia.vpn.source.DataSource> firstProvider;
  public final Provider<com.selnenia.vpn.source.DataSource> secondProvider;
  public final Provider<Client> thirdProvider;
  public final Provider<com.selnenia.vpn.store.StoreEntry> fourthProvider;
  public final Provider<Store> fifthProvider;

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
   * Takes already-resolved dependencies, skipping the providers, and passes them through in the
   * same order.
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
   * Builds a new ProviderService on every call, asking each provider once per call, in argument
   * order.
   */
  @Override
  public final Object get() {
    return newInstance(
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get(),
        fourthProvider.get(),
        fifthProvider.get());
  }
}
