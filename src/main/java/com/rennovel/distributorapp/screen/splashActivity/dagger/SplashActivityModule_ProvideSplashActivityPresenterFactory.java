/*
 * Supplies a SplashActivityContract.Presenter by calling the module's provider method with four
 * dependencies. get pulls one value from each held provider in a fixed order (preferences,
 * disposable, schedulers, API service). It passes them to the static proxy, which delegates to the
 * module and rejects a null result. The factory caches nothing, so each get asks the module again,
 * and any sharing depends on the caller's wrapper, such as the component's DoubleCheck.
 */
package com.rennovel.distributorapp.screen.splashActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityContract;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashActivityPresenterFactory
    implements Factory<SplashActivityContract.Presenter> {
  /**
   * The module instance whose method does the actual construction; it is reused for every get.
   */
  private final SplashActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public SplashActivityModule_ProvideSplashActivityPresenterFactory(
      SplashActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public SplashActivityContract.Presenter get() {
    // Each call makes one get on every dependency provider; with the component's providers, that
    // means four calls into the parent component.
    return provideSplashActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), distributorApiServiceProvider.get());
  }

  public static SplashActivityModule_ProvideSplashActivityPresenterFactory create(
      SplashActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    // create and the constructor only store references; no provider is invoked until get.
    return new SplashActivityModule_ProvideSplashActivityPresenterFactory(
        module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProvider, distributorApiServiceProvider);
  }

  /** Proxies {@link SplashActivityModule#provideSplashActivityPresenter(DistributorAppPreferences, CompositeDisposable, AppSchedulerProvider, DistributorApiService)}. */
  public static SplashActivityContract.Presenter provideSplashActivityPresenter(
      SplashActivityModule instance,
      DistributorAppPreferences distributorPreferences,
      CompositeDisposable distributorCompositeDisposable,
      AppSchedulerProvider schedulerProvider,
      DistributorApiService distributorApiService) {
    // A null presenter from the module ends here as a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideSplashActivityPresenter(
            distributorPreferences, distributorCompositeDisposable, schedulerProvider, distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
