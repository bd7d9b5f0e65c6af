/*
 * Exposes DashboardActivityModule's presenter method as a Factory. get pulls one value from each
 * of the four providers and passes them to the module. The static create and
 * provideDashboardActivityPresenter let callers build the factory or invoke the module without
 * one. A null from the module is turned into a NullPointerException rather than returned.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityContract;
import com.rennovel.distributorapp.screen.dashboardActivity.useCase.LogoutUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashboardActivityModule_ProvideDashboardActivityPresenterFactory implements Factory<DashboardActivityContract.Presenter> {
  private final DashboardActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Only stores the providers; nothing is created until get runs, so building the factory has no
   * side effects on the dependencies.
   */
  public DashboardActivityModule_ProvideDashboardActivityPresenterFactory(
      DashboardActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public DashboardActivityContract.Presenter get() {
    // Arguments are evaluated left to right: preferences, disposable, schedulers, then use case.
    // Each get produces whatever the module returns with no caching of its own; reuse comes only
    // from a wrapper such as the DoubleCheck applied in the component.
    return provideDashboardActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), logoutUseCaseProvider.get());
  }

  public static DashboardActivityModule_ProvideDashboardActivityPresenterFactory create(
      DashboardActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new DashboardActivityModule_ProvideDashboardActivityPresenterFactory(module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProvider, logoutUseCaseProvider);
  }

  public static DashboardActivityContract.Presenter provideDashboardActivityPresenter(
      DashboardActivityModule instance,
      DistributorAppPreferences distributorAppPreferences,
      CompositeDisposable compositeDisposable, AppSchedulerProvider schedulerProvider,
      LogoutUseCase logoutUseCase) {
    // Guards the non-null contract of the module method, so a presenter reaching injection is
    // never null.
    return Preconditions.checkNotNull(instance.provideDashboardActivityPresenter(distributorAppPreferences, compositeDisposable, schedulerProvider, logoutUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
