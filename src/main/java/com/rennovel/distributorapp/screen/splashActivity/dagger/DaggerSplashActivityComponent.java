/*
 * Builds the splash screen's object graph from a SplashActivityModule and a parent
 * DistributorAppComponent, then injects a SplashActivity. The builder requires both inputs before
 * construction. initialize wires four providers that read preferences, the composite disposable,
 * schedulers and the API service from the parent, and feeds them to the presenter factory. The
 * presenter provider is wrapped in DoubleCheck, so every inject call on one component instance
 * shares one presenter, created lazily on the first inject.
 */
package com.rennovel.distributorapp.screen.splashActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.splashActivity.SplashActivity;
import com.rennovel.distributorapp.screen.splashActivity.SplashActivity_MembersInjector;
import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityContract;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  /**
   * Caches its first result for this component's lifetime; a component built later gets a separate
   * presenter.
   */
  private Provider<SplashActivityContract.Presenter> provideSplashActivityPresenterProvider;

  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  private DaggerSplashActivityComponent(
      SplashActivityModule splashActivityModuleParam, DistributorAppComponent distributorAppComponentParam) {

    // The constructor is private, so instances come only from Builder.build, which has already
    // checked both arguments.
    initialize(splashActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SplashActivityModule splashActivityModuleParam, final DistributorAppComponent distributorAppComponentParam) {
    // These four providers hold no state besides the parent component, and each get goes back to
    // the parent, so the parent decides whether values are shared.
    this.distributorPreferencesProvider = new DistributorPreferencesProvider(distributorAppComponentParam);
    this.distributorCompositeDisposableProvider = new DistributorCompositeDisposableProvider(distributorAppComponentParam);
    this.schedulerProvider = new SchedulerProvider(distributorAppComponentParam);
    this.distributorApiServiceProvider = new DistributorApiServiceProvider(distributorAppComponentParam);
    // Order matters: the four parent providers must be assigned above this line, because create
    // captures the current field values, and a field still null here would reach the factory as
    // null.
    this.provideSplashActivityPresenterProvider =
        DoubleCheck.provider(SplashActivityModule_ProvideSplashActivityPresenterFactory.create(splashActivityModuleParam, distributorPreferencesProvider, distributorCompositeDisposableProvider, schedulerProvider, distributorApiServiceProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Pulls the presenter from the cached provider and writes it through the members injector's
   * static helper, not an injector instance, then returns the same instance it was given.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, provideSplashActivityPresenterProvider.get());
    return instance;
  }

  private static class DistributorPreferencesProvider implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorPreferencesProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      // If the parent returns null, this throws NullPointerException with this message instead of
      // injecting a null dependency; the three providers below do the same.
      return Preconditions.checkNotNull(distributorAppComponent.distributorPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class SchedulerProvider implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    SchedulerProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(distributorAppComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Collects the two required inputs. Each setter rejects null at once and build rejects any input
   * never set, so a component always starts with both.
   */
  public static final class Builder {
    private SplashActivityModule splashActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {
    }

    public Builder splashActivityModule(SplashActivityModule splashActivityModule) {
      this.splashActivityModule = Preconditions.checkNotNull(splashActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    public SplashActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; for
      // example, calling build() after only distributorAppComponent(...) fails on
      // SplashActivityModule.
      Preconditions.checkBuilderRequirement(splashActivityModule, SplashActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerSplashActivityComponent(splashActivityModule, distributorAppComponent);
    }
  }
}
