/*
 * Supplies a ResponseInterceptor, the type provideHttpClient takes as its third input, by calling
 * the module each time get() runs, with no inputs.
 */
package com.rennovel.distributorapp.network.dagger;

import com.rennovel.distributorapp.network.builder.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideResponseInterceptorFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    return provideResponseInterceptor(module);
  }

  public static NetworkModule_ProvideResponseInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideResponseInterceptorFactory(module);
  }

  /**
   * Static form for callers holding the module directly; null from the module is rejected here
   * with a NullPointerException carrying the message below.
   */
  public static ResponseInterceptor provideResponseInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
