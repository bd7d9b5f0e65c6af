/*
 * Builds the object graph that gives PreviewDistributorOrderActivity its presenter, drawing shared
 * services from a DistributorAppComponent and screen-specific objects from a
 * PreviewDistributorOrderActivityModule. The Builder collects both, build() rejects a missing one,
 * and the constructor runs initialize once to link the providers into a chain. In that chain the
 * app-component adapters feed the use-case factory, and the use case feeds the presenter factory
 * alongside the other adapters. The use case and the presenter are each wrapped in DoubleCheck, so
 * one component hands out a single instance of each, created lazily on first request. inject pulls
 * that presenter and writes it into the activity through the members-injector's static method.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase;
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.PreviewDistributorOrderActivity;
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.PreviewDistributorOrderActivity_MembersInjector;
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityContract;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerPreviewDistributorOrderActivityComponent
    implements PreviewDistributorOrderActivityComponent {
  private Provider<SendDistributorQuoteUseCase> providesSendDistributorQuoteUseCaseProvider;

  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  /**
   * Holds the presenter memoized by DoubleCheck. Every inject call on this component receives the
   * same presenter object, while a second component built from a new Builder gets its own.
   */
  private Provider<PreviewDistributorOrderActivityContract.Presenter>
      providePreviewDistributorOrderActivityPresenterProvider;

  private DaggerPreviewDistributorOrderActivityComponent(
      PreviewDistributorOrderActivityModule previewDistributorOrderActivityModuleParam,
      DistributorAppComponent distributorAppComponentParam) {
    initialize(previewDistributorOrderActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters are assigned before the factories because create stores the Provider references
   * it is given. If a field were still null at that point, the factory would keep the null and
   * fail only later, when get is called.
   */
  private void initialize(
      final PreviewDistributorOrderActivityModule previewDistributorOrderActivityModuleParam,
      final DistributorAppComponent distributorAppComponentParam) {
    this.distributorPreferencesProvider =
        new DistributorPreferencesProvider(distributorAppComponentParam);
    this.distributorCompositeDisposableProvider =
        new DistributorCompositeDisposableProvider(distributorAppComponentParam);
    this.schedulerProvider = new SchedulerProvider(distributorAppComponentParam);
    this.distributorApiServiceProvider =
        new DistributorApiServiceProvider(distributorAppComponentParam);
    // DoubleCheck creates the use case on the first get and returns that same object afterward, so
    // the presenter and any later callers share one use case per component.
    this.providesSendDistributorQuoteUseCaseProvider =
        DoubleCheck.provider(
            PreviewDistributorOrderActivityModule_ProvidesSendDistributorQuoteUseCaseFactory
                .create(previewDistributorOrderActivityModuleParam, distributorApiServiceProvider));
    this.providePreviewDistributorOrderActivityPresenterProvider =
        DoubleCheck.provider(
            PreviewDistributorOrderActivityModule_ProvidePreviewDistributorOrderActivityPresenterFactory
                .create(
                    previewDistributorOrderActivityModuleParam,
                    distributorPreferencesProvider,
                    distributorCompositeDisposableProvider,
                    schedulerProvider,
                    providesSendDistributorQuoteUseCaseProvider));
  }

  @Override
  public void inject(PreviewDistributorOrderActivity distributorQuoteFragment) {
    injectPreviewDistributorOrderActivity(distributorQuoteFragment);
  }

  private PreviewDistributorOrderActivity injectPreviewDistributorOrderActivity(
      PreviewDistributorOrderActivity instance) {
    // Nothing is created at build time. The first inject call is what triggers construction of the
    // presenter, the use case and the app-component lookups behind them.
    PreviewDistributorOrderActivity_MembersInjector.injectPresenter(
        instance, providePreviewDistributorOrderActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. A null argument to either setter throws
   * NullPointerException at once, and a setter that is never called makes build throw
   * IllegalStateException naming the missing class.
   */
  public static final class Builder {
    private PreviewDistributorOrderActivityModule previewDistributorOrderActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {}

    public Builder previewDistributorOrderActivityModule(
        PreviewDistributorOrderActivityModule previewDistributorOrderActivityModule) {
      this.previewDistributorOrderActivityModule =
          Preconditions.checkNotNull(previewDistributorOrderActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    public PreviewDistributorOrderActivityComponent build() {
      Preconditions.checkBuilderRequirement(
          previewDistributorOrderActivityModule, PreviewDistributorOrderActivityModule.class);
      Preconditions.checkBuilderRequirement(
          distributorAppComponent, DistributorAppComponent.class);
      return new DaggerPreviewDistributorOrderActivityComponent(
          previewDistributorOrderActivityModule, distributorAppComponent);
    }
  }

  /**
   * Adapts one app-component method to a Provider. get asks the component again on every call
   * without caching, and a null result throws NullPointerException with the message shown. The
   * three adapter classes below follow the same pattern for their own component methods.
   */
  private static class DistributorPreferencesProvider
      implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorPreferencesProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DistributorCompositeDisposableProvider
      implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorCompositeDisposableProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorCompositeDisposable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProvider implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    SchedulerProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.schedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get runs only when the use-case factory first needs the API service, which, with
   * DoubleCheck upstream, happens once per component.
   */
  private static class DistributorApiServiceProvider implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorApiServiceProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
