/*
 * The value handed out is a Gson instance, obtained from the module's provideGsonFactory on every
 * get(), with no inputs and nothing cached.
 */
package com.rennovel.distributorapp.network.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideGsonFactoryFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactoryFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonFactory(module);
  }

  public static NetworkModule_ProvideGsonFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGsonFactoryFactory(module);
  }

  /**
   * Static form for callers that hold the module; it and get() share the same null check, which
   * throws NullPointerException.
   */
  public static Gson provideGsonFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
