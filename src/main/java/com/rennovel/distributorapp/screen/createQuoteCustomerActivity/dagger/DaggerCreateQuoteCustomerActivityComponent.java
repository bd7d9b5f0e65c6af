/*
 * Builds the object graph for the customer quote screen and hands its presenter to a
 * CreateQuoteCustomerActivity. The Builder collects a module and the app-wide
 * DistributorAppComponent. Its build() runs initialize(), which wraps the app component in four
 * pass-through providers and then feeds them into cached providers for five use cases and the
 * presenter. Every use case takes the same DistributorApiService provider. The presenter takes the
 * preferences, disposable and scheduler providers plus all five use-case providers, and a later
 * inject() call pulls the presenter from its cached provider and stores it into the activity.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity_MembersInjector;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp.CreateQuoteCustomerActivityContract;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerCreateQuoteCustomerActivityComponent implements CreateQuoteCustomerActivityComponent {
  /**
   * This provider and the next three are not wrapped in DoubleCheck, so each get() calls the
   * matching DistributorAppComponent method afresh, and any reuse of instances is up to that
   * component.
   */
  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  /**
   * Each provider from here down is wrapped in DoubleCheck, so its object is built on the first
   * get() and the same instance is returned for the life of this component.
   */
  private Provider<CreditLimitUseCase> providesCreditLimitUseCaseProvider;

  private Provider<ProductListUseCase> providesProductListUseCaseProvider;

  private Provider<SendCustomerQuoteUseCase> providesSendCustomerQuoteUseCaseProvider;

  private Provider<BannerDetailUseCase> providesBannerDetailUseCaseProvider;

  private Provider<ProductCategoryUseCase> providesProductCategoryUseCaseProvider;

  /**
   * One presenter per component: repeated inject() calls on the same component give every activity
   * the same presenter instance.
   */
  private Provider<CreateQuoteCustomerActivityContract.Presenter> provideCreateQuoteCustomerActivityPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are set.
   */
  private DaggerCreateQuoteCustomerActivityComponent(
      CreateQuoteCustomerActivityModule createQuoteCustomerActivityModuleParam,
      DistributorAppComponent distributorAppComponentParam) {
    initialize(createQuoteCustomerActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a factory below,
   * because the factories receive the field's current value, so wiring the presenter factory first
   * would hand it nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CreateQuoteCustomerActivityModule createQuoteCustomerActivityModuleParam,
      final DistributorAppComponent distributorAppComponentParam) {
    this.distributorPreferencesProvider =
        new DistributorPreferencesProvider(distributorAppComponentParam);
    this.distributorCompositeDisposableProvider =
        new DistributorCompositeDisposableProvider(distributorAppComponentParam);
    this.schedulerProvider = new SchedulerProviderProvider(distributorAppComponentParam);
    this.distributorApiServiceProvider =
        new DistributorApiServiceProvider(distributorAppComponentParam);
    // Nothing is built here yet; DoubleCheck defers calling the factory until the first get(), so
    // the API service is first fetched from the app component only when a use case is first
    // needed.
    this.providesCreditLimitUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteCustomerActivityModule_ProvidesCreditLimitUseCaseFactory.create(
                createQuoteCustomerActivityModuleParam, distributorApiServiceProvider));
    this.providesProductListUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteCustomerActivityModule_ProvidesProductListUseCaseFactory.create(
                createQuoteCustomerActivityModuleParam, distributorApiServiceProvider));
    this.providesSendCustomerQuoteUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteCustomerActivityModule_ProvidesSendCustomerQuoteUseCaseFactory.create(
                createQuoteCustomerActivityModuleParam, distributorApiServiceProvider));
    this.providesBannerDetailUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteCustomerActivityModule_ProvidesBannerDetailUseCaseFactory.create(
                createQuoteCustomerActivityModuleParam, distributorApiServiceProvider));
    this.providesProductCategoryUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteCustomerActivityModule_ProvidesProductCategoryUseCaseFactory.create(
                createQuoteCustomerActivityModuleParam, distributorApiServiceProvider));
    // The provider arguments must follow the parameter order of the factory's create(), which
    // lists preferences, disposable and scheduler before the five use cases.
    this.provideCreateQuoteCustomerActivityPresenterProvider =
        DoubleCheck.provider(
            CreateQuoteCustomerActivityModule_ProvideCreateQuoteCustomerActivityPresenterFactory
                .create(
                    createQuoteCustomerActivityModuleParam,
                    distributorPreferencesProvider,
                    distributorCompositeDisposableProvider,
                    schedulerProvider,
                    providesCreditLimitUseCaseProvider,
                    providesProductListUseCaseProvider,
                    providesSendCustomerQuoteUseCaseProvider,
                    providesBannerDetailUseCaseProvider,
                    providesProductCategoryUseCaseProvider));
  }

  /**
   * Delegates to the private helper and discards the activity it returns.
   */
  @Override
  public void inject(CreateQuoteCustomerActivity createQuoteCustomerActivity) {
    injectCreateQuoteCustomerActivity(createQuoteCustomerActivity);
  }

  private CreateQuoteCustomerActivity injectCreateQuoteCustomerActivity(
      CreateQuoteCustomerActivity instance) {
    // The first inject() on this component triggers construction of the presenter and, through it,
    // of all five use cases; later calls reuse those cached instances.
    CreateQuoteCustomerActivity_MembersInjector.injectPresenter(
        instance, provideCreateQuoteCustomerActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); calling a setter twice replaces the earlier value.
   */
  public static final class Builder {
    private CreateQuoteCustomerActivityModule createQuoteCustomerActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {
    }

    public Builder createQuoteCustomerActivityModule(
        CreateQuoteCustomerActivityModule createQuoteCustomerActivityModule) {
      // Rejects null at once with a NullPointerException, so a bad argument is caught at the call
      // site rather than in build().
      this.createQuoteCustomerActivityModule =
          Preconditions.checkNotNull(createQuoteCustomerActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; each call makes a fresh
     * component with its own cached use cases and presenter.
     */
    public CreateQuoteCustomerActivityComponent build() {
      Preconditions.checkBuilderRequirement(
          createQuoteCustomerActivityModule, CreateQuoteCustomerActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerCreateQuoteCustomerActivityComponent(
          createQuoteCustomerActivityModule, distributorAppComponent);
    }
  }

  /**
   * Adapts the app component's distributorPreferences() to a Provider so it can be passed to the
   * module factories; the next three classes do the same for the other app-level objects.
   */
  private static class DistributorPreferencesProvider
      implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorPreferencesProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      // A null from the app component becomes a NullPointerException carrying this message, raised
      // when get() is called rather than when the component is built.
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

  /**
   * Fetches the scheduler provider on every get(); the presenter factory receives this wrapper,
   * not a value captured at build time.
   */
  private static class SchedulerProviderProvider implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    SchedulerProviderProvider(DistributorAppComponent distributorAppComponent) {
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
   * Handed to all five use-case factories; how often it is queried depends on their get(), which
   * the DoubleCheck wrappers call at most once each after a successful build.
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
