/*
 * Supplies a javax.net.ssl HostnameVerifier taken from the module each time get() runs; nothing is
 * cached in this class.
 */
package com.rennovel.distributorapp.network.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideHostNameVerifierFactory implements Factory<HostnameVerifier> {
  private final NetworkModule module;

  public NetworkModule_ProvideHostNameVerifierFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return provideHostNameVerifier(module);
  }

  public static NetworkModule_ProvideHostNameVerifierFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHostNameVerifierFactory(module);
  }

  /**
   * Static so the verifier can be resolved from a module without a factory instance; a null
   * verifier from the module fails here with NullPointerException before it can be passed on to
   * provideHttpClient.
   */
  public static HostnameVerifier provideHostNameVerifier(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHostNameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
