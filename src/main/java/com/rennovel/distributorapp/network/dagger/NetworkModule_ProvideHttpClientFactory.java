/*
 * Supplies an OkHttpClient assembled by the module from four inputs: a logging interceptor, a
 * connection timeout, a response interceptor and a hostname verifier. Every get() resolves all
 * four providers afresh, in that order, then calls the module once with them. Each input comes
 * through its own Provider, so this class holds no client and no input values, only the means to
 * fetch them.
 */
package com.rennovel.distributorapp.network.dagger;

import com.rennovel.distributorapp.network.builder.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * A boxed Long, because a Provider needs an object type; the value reaches provideHttpClient
   * unchanged.
   */
  private final Provider<Long> connectionTimeoutProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Long> connectionTimeoutProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.connectionTimeoutProvider = connectionTimeoutProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // and the module are never called.
    return provideHttpClient(module, httpLoggingInterceptorProvider.get(), connectionTimeoutProvider.get(), responseInterceptorProvider.get(), hostnameVerifierProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Long> connectionTimeoutProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, httpLoggingInterceptorProvider, connectionTimeoutProvider, responseInterceptorProvider, hostnameVerifierProvider);
  }

  /**
   * Static form for a caller that already holds all four inputs; a null client from the module is
   * turned into a NullPointerException.
   */
  public static OkHttpClient provideHttpClient(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor, Long connectionTimeout, ResponseInterceptor responseInterceptor, HostnameVerifier hostnameVerifier) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(httpLoggingInterceptor, connectionTimeout, responseInterceptor, hostnameVerifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
