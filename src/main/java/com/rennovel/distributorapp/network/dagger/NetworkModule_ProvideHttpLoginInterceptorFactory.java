/*
 * Supplies an HttpLoggingInterceptor, the type provideHttpClient takes as its first input, by
 * calling the module on every get() with no inputs.
 */
package com.rennovel.distributorapp.network.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideHttpLoginInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoginInterceptorFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoginInterceptor(module);
  }

  public static NetworkModule_ProvideHttpLoginInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoginInterceptorFactory(module);
  }

  /**
   * Static form usable without a factory object; a null interceptor from the module is rejected
   * here with NullPointerException instead of being handed on.
   */
  public static HttpLoggingInterceptor provideHttpLoginInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoginInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
