/*
 * Supplies the base URL string from the module on every get(), with no inputs.
 */
package com.rennovel.distributorapp.network.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static NetworkModule_ProvideBaseUrlFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlFactory(module);
  }

  /**
   * Static entry point for callers holding the module; a null URL is rejected with
   * NullPointerException before it reaches any consumer of the string.
   */
  public static String provideBaseUrl(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
