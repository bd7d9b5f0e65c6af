/*
 * Supplies a Retrofit RxJava2CallAdapterFactory, the fourth input provideNetworkManager takes, by
 * calling the module on every get(); it needs no inputs and stores nothing.
 */
package com.rennovel.distributorapp.network.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * Static form for callers that hold the module; the result passes through checkNotNull, so a
   * null adapter factory throws NullPointerException here instead of reaching
   * provideNetworkManager.
   */
  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
