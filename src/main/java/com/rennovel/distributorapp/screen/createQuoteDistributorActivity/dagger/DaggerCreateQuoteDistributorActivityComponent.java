/*
 * Builds the object graph for CreateQuoteDistributorActivity. The Builder collects a
 * CreateQuoteDistributorActivityModule and a DistributorAppComponent, build() checks that both are
 * set, and the constructor wires every provider once in initialize. Preferences, the composite
 * disposable, the scheduler and the API service are read from the app component through small
 * adapter providers. The five use cases and the presenter come from module factories wrapped so
 * each is made at most once per component. inject then sets the activity's presenter from that
 * shared presenter provider.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity_MembersInjector;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityContract;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerCreateQuoteDistributorActivityComponent
    implements CreateQuoteDistributorActivityComponent {
  /**
   * The five use-case providers are memoized per component instance in initialize, and each is
   * handed to the presenter factory.
   */
  private Provider<CreditLimitUseCase> providesCreditLimitUseCaseProvider;

  private Provider<ProductListUseCase> providesProductListUseCaseProvider;

  private Provider<SendDistributorQuoteUseCase> providesSendDistributorQuoteUseCaseProvider;

  private Provider<BannerDetailUseCase> providesBannerDetailUseCaseProvider;

  /**
   * These four adapters forward to the app component on each get call and cache nothing
   * themselves.
   */
  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<ProductCategoryUseCase> providesProductCategoryUseCaseProvider;

  /**
   * This provider is memoized, so every inject call on the same component receives the same
   * presenter instance.
   */
  private Provider<CreateQuoteDistributorActivityContract.Presenter>
      provideCreateQuoteDistributorActivityPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both arguments.
   */
  private DaggerCreateQuoteDistributorActivityComponent(
      CreateQuoteDistributorActivityModule createQuoteDistributorActivityModuleParam,
      DistributorAppComponent distributorAppComponentParam) {

    initialize(createQuoteDistributorActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the current field value, so a provider field
   * must be assigned before it is passed on. Moving the app-component adapters below the factories
   * would hand null providers to them.
   */
  private void initialize(
      final CreateQuoteDistributorActivityModule createQuoteDistributorActivityModuleParam,
      final DistributorAppComponent distributorAppComponentParam) {

    this.distributorPreferencesProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(
            distributorAppComponentParam);

    this.distributorCompositeDisposableProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(
            distributorAppComponentParam);

    this.schedulerProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(
            distributorAppComponentParam);

    this.distributorApiServiceProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(
            distributorAppComponentParam);

    // DoubleCheck.provider runs the factory on the first get and returns that same result
    // afterwards, thread-safely. The API service is therefore fetched only when a use case is
    // first built.
    this.providesCreditLimitUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteDistributorActivityModule_ProvidesCreditLimitUseCaseFactory.create(
                createQuoteDistributorActivityModuleParam, distributorApiServiceProvider));

    this.providesProductListUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteDistributorActivityModule_ProvidesProductListUseCaseFactory.create(
                createQuoteDistributorActivityModuleParam, distributorApiServiceProvider));

    this.providesSendDistributorQuoteUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteDistributorActivityModule_ProvidesSendDistributorQuoteUseCaseFactory.create(
                createQuoteDistributorActivityModuleParam, distributorApiServiceProvider));

    this.providesBannerDetailUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteDistributorActivityModule_ProvidesBannerDetailUseCaseFactory.create(
                createQuoteDistributorActivityModuleParam, distributorApiServiceProvider));

    this.providesProductCategoryUseCaseProvider =
        DoubleCheck.provider(
            CreateQuoteDistributorActivityModule_ProvidesProductCategoryUseCaseFactory.create(
                createQuoteDistributorActivityModuleParam, distributorApiServiceProvider));

    // The presenter factory receives providers rather than built objects, and initialize never
    // calls get. Nothing is constructed until the first inject.
    this.provideCreateQuoteDistributorActivityPresenterProvider =
        DoubleCheck.provider(
            CreateQuoteDistributorActivityModule_ProvideCreateQuoteDistributorActivityPresenterFactory
                .create(
                    createQuoteDistributorActivityModuleParam,
                    distributorPreferencesProvider,
                    distributorCompositeDisposableProvider,
                    schedulerProvider,
                    providesCreditLimitUseCaseProvider,
                    providesProductListUseCaseProvider,
                    providesSendDistributorQuoteUseCaseProvider,
                    providesBannerDetailUseCaseProvider,
                    providesProductCategoryUseCaseProvider));
  }

  @Override
  public void inject(CreateQuoteDistributorActivity createQuoteDistributorActivity) {
    // Delegates to the private method, which also returns the instance.
    injectCreateQuoteDistributorActivity(createQuoteDistributorActivity);
  }

  private CreateQuoteDistributorActivity injectCreateQuoteDistributorActivity(
      CreateQuoteDistributorActivity instance) {
    // The first inject triggers presenter construction here. Later calls, even for a new activity
    // instance on this component, get that same presenter.
    CreateQuoteDistributorActivity_MembersInjector.injectPresenter(
        instance, provideCreateQuoteDistributorActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. A missing one makes build throw, while an explicit
   * null fails at the setter itself.
   */
  public static final class Builder {
    private CreateQuoteDistributorActivityModule createQuoteDistributorActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {}

    public Builder createQuoteDistributorActivityModule(
        CreateQuoteDistributorActivityModule createQuoteDistributorActivityModule) {
      // checkNotNull throws a NullPointerException right away on null, so the error points at the
      // caller that passed it.
      this.createQuoteDistributorActivityModule =
          Preconditions.checkNotNull(createQuoteDistributorActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    public CreateQuoteDistributorActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when its setter
      // was never called.
      Preconditions.checkBuilderRequirement(
          createQuoteDistributorActivityModule, CreateQuoteDistributorActivityModule.class);
      Preconditions.checkBuilderRequirement(
          distributorAppComponent, DistributorAppComponent.class);
      return new DaggerCreateQuoteDistributorActivityComponent(
          createQuoteDistributorActivityModule, distributorAppComponent);
    }
  }

  /**
   * This adapter reads preferences from the app component. get calls distributorPreferences()
   * every time and throws a NullPointerException with the message if it returns null.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences
      implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same pattern applies to the composite disposable. Nothing here wraps this adapter in
   * DoubleCheck, so whether the instance is shared depends only on what the app component returns.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable
      implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(
        DistributorAppComponent distributorAppComponent) {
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
   * The same pattern applies to the API service. The use-case factories call it only when their
   * memoized provider first builds them.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService
      implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same pattern applies to the scheduler provider, which is handed straight to the presenter
   * factory.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider
      implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.schedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
