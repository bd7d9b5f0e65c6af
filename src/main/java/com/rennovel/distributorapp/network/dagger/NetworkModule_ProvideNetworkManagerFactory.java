/*
 * Supplies the DistributorApiService by passing the module four inputs: a base URL string, a
 * GsonConverterFactory, an OkHttpClient and an RxJava2CallAdapterFactory. Each get() fetches all
 * four from their providers in that order and calls the module once. The input types are those the
 * sibling factories for base URL, converter, HTTP client and call adapter return, so this class
 * sits at the end of that chain.
 */
package com.rennovel.distributorapp.network.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideNetworkManagerFactory implements Factory<DistributorApiService> {
  private final NetworkModule module;

  /**
   * Any Provider of String is accepted here; the type alone does not tie it to one particular URL
   * binding.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public NetworkModule_ProvideNetworkManagerFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.clientProvider = clientProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public DistributorApiService get() {
    // Arguments are evaluated left to right, so a failure in baseUrlProvider stops the later
    // providers from being asked and the module is not called.
    return provideNetworkManager(module, baseUrlProvider.get(), gsonConverterFactoryProvider.get(), clientProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(module, baseUrlProvider, gsonConverterFactoryProvider, clientProvider, rxJava2CallAdapterFactoryProvider);
  }

  /**
   * Static form for callers that already hold the four inputs; a null service from the module
   * throws NullPointerException here.
   */
  public static DistributorApiService provideNetworkManager(NetworkModule instance, String baseUrl, GsonConverterFactory gsonConverterFactory, OkHttpClient client, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    return Preconditions.checkNotNull(
        instance.provideNetworkManager(baseUrl, gsonConverterFactory, client, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
