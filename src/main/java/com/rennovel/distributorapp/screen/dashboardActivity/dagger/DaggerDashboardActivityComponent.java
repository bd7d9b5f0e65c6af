/*
 * Builds the object graph for the dashboard screen: a Builder collects a DashboardActivityModule
 * and a DistributorAppComponent, build checks that both were set, and initialize wires the
 * providers. Four nested adapter providers fetch preferences, the disposable container, schedulers
 * and the API service from the app component. The module's factories turn the API service into a
 * LogoutUseCase and then combine all five into a presenter. Both module-backed providers are
 * wrapped in DoubleCheck, so one component instance creates a single use case and a single
 * presenter and reuses them. inject only writes that presenter into the activity's field.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity;
import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity_MembersInjector;
import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityContract;
import com.rennovel.distributorapp.screen.dashboardActivity.useCase.LogoutUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerDashboardActivityComponent implements DashboardActivityComponent {
  private Provider<DistributorApiService> distributorApiServiceProvider;

  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<LogoutUseCase> providesDashboardActivityUseCaseProvider;

  private Provider<DashboardActivityContract.Presenter> provideDashboardActivityPresenterProvider;

  /**
   * Private, so instances come only from Builder.build after its checks have passed.
   */
  private DaggerDashboardActivityComponent(DashboardActivityModule dashboardActivityModuleParam,
      DistributorAppComponent distributorAppComponentParam) {
    initialize(dashboardActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final DashboardActivityModule dashboardActivityModuleParam,
      final DistributorAppComponent distributorAppComponentParam) {
    // The app-component adapters are assigned before the factories below, because create captures
    // the provider fields as they are at that moment; reversing the order would hand the factories
    // null providers.
    this.distributorPreferencesProvider =
        new DistributorPreferencesProvider(distributorAppComponentParam);
    this.distributorCompositeDisposableProvider =
        new DistributorCompositeDisposableProvider(distributorAppComponentParam);
    this.schedulerProvider = new SchedulerProviderProvider(distributorAppComponentParam);
    this.distributorApiServiceProvider =
        new DistributorApiServiceProvider(distributorAppComponentParam);
    // DoubleCheck memoizes, so the first get calls the module and fetches the API service, and
    // later gets return that same LogoutUseCase.
    this.providesDashboardActivityUseCaseProvider = DoubleCheck.provider(DashboardActivityModule_ProvidesDashboardActivityUseCaseFactory.create(dashboardActivityModuleParam, distributorApiServiceProvider));
    // Because this provider is memoized too, inject(a) followed by inject(b) on one component
    // leaves a.presenter and b.presenter pointing at the same object, built on the first call.
    this.provideDashboardActivityPresenterProvider = DoubleCheck.provider(DashboardActivityModule_ProvideDashboardActivityPresenterFactory.create(dashboardActivityModuleParam, distributorPreferencesProvider, distributorCompositeDisposableProvider, schedulerProvider, providesDashboardActivityUseCaseProvider));
  }

  @Override
  public void inject(DashboardActivity dashboardActivity) {
    injectDashboardActivity(dashboardActivity);
  }

  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    // Calls the static injector directly instead of creating a MembersInjector instance, and
    // passes the memoized presenter.
    DashboardActivity_MembersInjector.injectPresenter(instance, provideDashboardActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DashboardActivityModule dashboardActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {
    }

    public Builder dashboardActivityModule(
        DashboardActivityModule dashboardActivityModuleParam) {
      // A null argument fails here at once rather than at build; calling the setter twice keeps
      // the last module.
      this.dashboardActivityModule = Preconditions.checkNotNull(dashboardActivityModuleParam);
      return this;
    }

    public Builder distributorAppComponent(
        DistributorAppComponent distributorAppComponentParam) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponentParam);
      return this;
    }

    public DashboardActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(dashboardActivityModule, DashboardActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerDashboardActivityComponent(dashboardActivityModule, distributorAppComponent);
    }
  }

  /**
   * Adapts one app-component method to a Provider without caching, so each get calls the component
   * again. A null result becomes a NullPointerException with the message shown, instead of flowing
   * into a factory.
   */
  private static class DistributorPreferencesProvider implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorPreferencesProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the disposable container the presenter receives.
   */
  private static class DistributorCompositeDisposableProvider implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorCompositeDisposableProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorCompositeDisposable(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the scheduler provider the presenter receives.
   */
  private static class SchedulerProviderProvider implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    SchedulerProviderProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(distributorAppComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the API service, which only the use case factory reads.
   */
  private static class DistributorApiServiceProvider implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorApiServiceProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
