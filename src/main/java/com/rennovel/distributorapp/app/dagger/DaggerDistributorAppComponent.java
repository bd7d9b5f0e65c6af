/*
 * Wires the app's object graph. The builder collects three modules, the constructor hands them to
 * initialize, and initialize wraps each module factory in a caching provider that the public
 * accessors read from. Gson, the logging and response interceptors, the timeout and the hostname
 * verifier feed an OkHttpClient, and that client, with the base URL, converter and RxJava2 call
 * adapter, feeds the API service; the database feeds both DAOs. Each binding is built lazily on
 * its first request and then reused, so all callers of one built component share a single instance
 * of each object.
 */
package com.rennovel.distributorapp.app.dagger;

import com.google.gson.Gson;
import com.rennovel.distributorapp.app.DistributorApp;
import com.rennovel.distributorapp.database.AppDatabase;
import com.rennovel.distributorapp.database.AppListDao;
import com.rennovel.distributorapp.database.WebFilterDao;
import com.rennovel.distributorapp.database.dagger.AppDatabaseModule;
import com.rennovel.distributorapp.database.dagger.AppDatabaseModule_ProvideAppDatabaseFactory;
import com.rennovel.distributorapp.database.dagger.AppDatabaseModule_ProvideAppListDaoFactory;
import com.rennovel.distributorapp.database.dagger.AppDatabaseModule_ProvideWebFilterDaoFactory;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.network.builder.ResponseInterceptor;
import com.rennovel.distributorapp.network.dagger.NetworkModule;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideBaseUrlFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideGsonFactoryFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideHostNameVerifierFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideHttpClientFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideHttpLoginInterceptorFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideNetworkConnectionTimeoutFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideNetworkManagerFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideResponseInterceptorFactory;
import com.rennovel.distributorapp.network.dagger.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerDistributorAppComponent implements DistributorAppComponent {
  /**
   * Each provider field is assigned once, in initialize, and is wrapped by DoubleCheck, so its
   * first get() runs the underlying factory and later calls return the stored result.
   */
  private Provider<DistributorApp> providesDistributorAppProvider;

  private Provider<DistributorAppPreferences> providesDistributorAppPreferencesProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<WebFilterDao> provideWebFilterDaoProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> provideSchedulerProvider;

  private Provider<String> provideBaseUrlProvider;

  private Provider<Gson> provideGsonFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoginInterceptorProvider;

  private Provider<Long> provideNetworkConnectionTimeoutProvider;

  private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

  private Provider<HostnameVerifier> provideHostNameVerifierProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<DistributorApiService> provideNetworkManagerProvider;

  private Provider<AppListDao> provideAppListDaoProvider;

  /**
   * Private so that instances come only from Builder.build, which ensures all three modules are
   * non-null before initialize runs.
   */
  private DaggerDistributorAppComponent(
      DistributorAppModule distributorAppModuleParam,
      AppDatabaseModule appDatabaseModuleParam,
      NetworkModule networkModuleParam) {
    initialize(distributorAppModuleParam, appDatabaseModuleParam, networkModuleParam);
  }

  /**
   * Entry point for construction: callers must supply a DistributorAppModule before build, while
   * the database and network modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. A provider passed into another factory's create must already be
   * assigned, or the dependent factory would capture null. So the database comes before both DAOs,
   * Gson before its converter, the four client inputs before the HttpClient, and the client, URL,
   * converter and call adapter before the API service. DoubleCheck.provider only wraps a factory;
   * nothing is produced until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DistributorAppModule distributorAppModuleParam,
      final AppDatabaseModule appDatabaseModuleParam,
      final NetworkModule networkModuleParam) {
    this.providesDistributorAppProvider =
        DoubleCheck.provider(
            DistributorAppModule_ProvidesDistributorAppFactory.create(distributorAppModuleParam));
    this.providesDistributorAppPreferencesProvider =
        DoubleCheck.provider(
            DistributorAppModule_ProvidesDistributorAppPreferencesFactory.create(
                distributorAppModuleParam));
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(AppDatabaseModule_ProvideAppDatabaseFactory.create(appDatabaseModuleParam));
    // Receives the same cached database provider that the AppListDao binding gets below, so any
    // AppDatabase it asks for is the one instance DoubleCheck stores.
    this.provideWebFilterDaoProvider =
        DoubleCheck.provider(
            AppDatabaseModule_ProvideWebFilterDaoFactory.create(
                appDatabaseModuleParam, provideAppDatabaseProvider));
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            DistributorAppModule_ProvideCompositeDisposableFactory.create(
                distributorAppModuleParam));
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            DistributorAppModule_ProvideSchedulerProviderFactory.create(distributorAppModuleParam));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(NetworkModule_ProvideBaseUrlFactory.create(networkModuleParam));
    this.provideGsonFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactoryFactory.create(networkModuleParam));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(
                networkModuleParam, provideGsonFactoryProvider));
    this.provideHttpLoginInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideHttpLoginInterceptorFactory.create(networkModuleParam));
    this.provideNetworkConnectionTimeoutProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkConnectionTimeoutFactory.create(networkModuleParam));
    this.provideResponseInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideResponseInterceptorFactory.create(networkModuleParam));
    this.provideHostNameVerifierProvider =
        DoubleCheck.provider(NetworkModule_ProvideHostNameVerifierFactory.create(networkModuleParam));
    // The client factory receives the four providers assigned just above: logging interceptor,
    // timeout, response interceptor and hostname verifier. Because each is cached, every request
    // for them yields the same object.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                networkModuleParam,
                provideHttpLoginInterceptorProvider,
                provideNetworkConnectionTimeoutProvider,
                provideResponseInterceptorProvider,
                provideHostNameVerifierProvider));
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(networkModuleParam));
    // The API service sits at the end of the network chain. It receives the base URL, converter
    // (which depends on Gson), HttpClient and call adapter providers, and each of those creates
    // its value at most once.
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkManagerFactory.create(
                networkModuleParam,
                provideBaseUrlProvider,
                provideGsonConverterFactoryProvider,
                provideHttpClientProvider,
                provideRxJava2CallAdapterFactoryProvider));
    this.provideAppListDaoProvider =
        DoubleCheck.provider(
            AppDatabaseModule_ProvideAppListDaoFactory.create(
                appDatabaseModuleParam, provideAppDatabaseProvider));
  }

  @Override
  public DistributorApp distributorApp() {
    // For example, calling distributorApp() twice returns the same object, because the first call
    // caches the module's result in the DoubleCheck wrapper.
    return providesDistributorAppProvider.get();
  }

  @Override
  public DistributorAppPreferences distributorPreferences() {
    return providesDistributorAppPreferencesProvider.get();
  }

  @Override
  public WebFilterDao webFilterDao() {
    // Asking for the WebFilterDao first can cause the shared database provider to create the
    // AppDatabase; a later appListDao() call then gets that same cached database provider rather
    // than a new one.
    return provideWebFilterDaoProvider.get();
  }

  @Override
  public CompositeDisposable distributorCompositeDisposable() {
    // The same CompositeDisposable is handed to every caller of this component, so disposing or
    // clearing it affects all holders.
    return provideCompositeDisposableProvider.get();
  }

  @Override
  public AppSchedulerProvider schedulerProvider() {
    return provideSchedulerProvider.get();
  }

  @Override
  public DistributorApiService distributorApiService() {
    return provideNetworkManagerProvider.get();
  }

  @Override
  public AppListDao appListDao() {
    return provideAppListDaoProvider.get();
  }

  /**
   * Collects modules before construction. Each setter rejects null with a NullPointerException, so
   * a field stays null only if its setter is never called.
   */
  public static final class Builder {
    private DistributorAppModule distributorAppModule;

    private AppDatabaseModule appDatabaseModule;

    private NetworkModule networkModule;

    private Builder() {}

    public Builder distributorAppModule(DistributorAppModule distributorAppModule) {
      this.distributorAppModule = Preconditions.checkNotNull(distributorAppModule);
      return this;
    }

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * DistributorAppModule has no default, and build throws IllegalStateException if it was never
     * set. AppDatabaseModule and NetworkModule fall back to fresh no-argument instances. Example:
     * builder().distributorAppModule(m).build() yields a component using m plus new database and
     * network modules.
     */
    public DistributorAppComponent build() {
      Preconditions.checkBuilderRequirement(distributorAppModule, DistributorAppModule.class);
      if (appDatabaseModule == null) {
        this.appDatabaseModule = new AppDatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerDistributorAppComponent(distributorAppModule, appDatabaseModule, networkModule);
    }
  }
}
