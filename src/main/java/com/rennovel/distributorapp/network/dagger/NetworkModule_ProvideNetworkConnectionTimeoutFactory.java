package com.rennovel.distributorapp.network.dagger;

import dagger.internal.Factory;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 * The module returns a primitive, boxed here, so it can never be null.
 */
public final class NetworkModule_ProvideNetworkConnectionTimeoutFactory implements Factory<Long> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkConnectionTimeoutFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideNetworkConnectionTimeout(module);
  }

  public static NetworkModule_ProvideNetworkConnectionTimeoutFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideNetworkConnectionTimeoutFactory(module);
  }

  public static Long provideNetworkConnectionTimeout(NetworkModule instance) {
    return instance.provideNetworkConnectionTimeout();
  }
}
