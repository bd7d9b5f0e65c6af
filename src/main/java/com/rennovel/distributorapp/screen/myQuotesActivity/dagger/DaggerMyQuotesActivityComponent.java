/*
 * Wires the quote screen's objects together and hands the finished presenter to MyQuotesActivity.
 * Builder collects a module and the app-level component, and build() checks both. The constructor
 * then runs initialize, which links providers in dependency order. Four providers reach into the
 * app component for preferences, a composite disposable, schedulers and the API service. Five use
 * cases and the presenter are built from those, each through a DoubleCheck wrapper. Nothing is
 * created until inject asks for the presenter; after that, every inject on the same component
 * reuses it.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;
import com.rennovel.distributorapp.screen.myQuotesActivity.MyQuotesActivity;
import com.rennovel.distributorapp.screen.myQuotesActivity.MyQuotesActivity_MembersInjector;
import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityContract;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.BankDetailsUseCase;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.DeleteOrderUseCase;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.MyQuoteListUseCase;
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMyQuotesActivityComponent implements MyQuotesActivityComponent {
  /**
   * These four app-level providers hold no cache of their own. Each get() calls the matching
   * app-component method again.
   */
  private Provider<com.rennovel.distributorapp.util.DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<com.rennovel.distributorapp.network.builder.AppSchedulerProvider> schedulerProvider;

  private Provider<com.rennovel.distributorapp.network.builder.DistributorApiService> distributorApiServiceProvider;

  /**
   * The five use-case providers and the presenter provider are wrapped in DoubleCheck. Each builds
   * its object at most once per component instance and returns that same object afterwards.
   */
  private Provider<MyQuoteListUseCase> providesMyQuotesActivityUseCaseProvider;

  private Provider<ViewQuoteUseCase> providesViewQuoteUseCaseProvider;

  private Provider<DeleteOrderUseCase> providesDeleteOrderUseCaseProvider;

  private Provider<CreditLimitUseCase> providesCreditLimitUseCaseProvider;

  private Provider<BankDetailsUseCase> providesBankDetailsUseCaseProvider;

  private Provider<MyQuotesActivityContract.Presenter> provideMyQuotesActivityPresenterProvider;

  /**
   * The constructor is private, so a component only comes from Builder.build(), which has already
   * rejected a missing module or app component.
   */
  private DaggerMyQuotesActivityComponent(MyQuotesActivityModule myQuotesActivityModuleParam,
      DistributorAppComponent distributorAppComponentParam) {
    initialize(myQuotesActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This method only links providers; no get() runs here. No app-level object, use case or
   * presenter is requested until the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MyQuotesActivityModule myQuotesActivityModuleParam,
      final DistributorAppComponent distributorAppComponentParam) {
    // The app-level providers must be assigned before the factories below. Each create() stores
    // the provider reference it receives at that moment, so moving these lines lower would give
    // the factories null and fail on the first get().
    this.distributorPreferencesProvider = new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(distributorAppComponentParam);
    this.distributorCompositeDisposableProvider = new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(distributorAppComponentParam);
    this.schedulerProvider = new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(distributorAppComponentParam);
    this.distributorApiServiceProvider = new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(distributorAppComponentParam);
    // All five use cases share one API-service provider. Each calls it once when first built, so
    // distributorApiService() on the app component runs at most five times per component instance.
    this.providesMyQuotesActivityUseCaseProvider = DoubleCheck.provider(MyQuotesActivityModule_ProvidesMyQuotesActivityUseCaseFactory.create(myQuotesActivityModuleParam, distributorApiServiceProvider));
    this.providesViewQuoteUseCaseProvider = DoubleCheck.provider(MyQuotesActivityModule_ProvidesViewQuoteUseCaseFactory.create(myQuotesActivityModuleParam, distributorApiServiceProvider));
    this.providesDeleteOrderUseCaseProvider = DoubleCheck.provider(MyQuotesActivityModule_ProvidesDeleteOrderUseCaseFactory.create(myQuotesActivityModuleParam, distributorApiServiceProvider));
    this.providesCreditLimitUseCaseProvider = DoubleCheck.provider(MyQuotesActivityModule_ProvidesCreditLimitUseCaseFactory.create(myQuotesActivityModuleParam, distributorApiServiceProvider));
    this.providesBankDetailsUseCaseProvider = DoubleCheck.provider(MyQuotesActivityModule_ProvidesBankDetailsUseCaseFactory.create(myQuotesActivityModuleParam, distributorApiServiceProvider));
    // The presenter factory receives the memoized use-case providers. It therefore gets the cached
    // use-case objects, and its own result is cached in turn.
    this.provideMyQuotesActivityPresenterProvider = DoubleCheck.provider(MyQuotesActivityModule_ProvideMyQuotesActivityPresenterFactory.create(myQuotesActivityModuleParam, distributorPreferencesProvider, distributorCompositeDisposableProvider, schedulerProvider, providesMyQuotesActivityUseCaseProvider, providesViewQuoteUseCaseProvider, providesDeleteOrderUseCaseProvider, providesCreditLimitUseCaseProvider, providesBankDetailsUseCaseProvider));
  }

  /**
   * This is the entry point the activity calls to receive its presenter. One component can inject
   * more than one activity.
   */
  @Override
  public void inject(MyQuotesActivity myQuotesActivity) {
    injectMyQuotesActivity(myQuotesActivity);
  }

  private MyQuotesActivity injectMyQuotesActivity(MyQuotesActivity instance) {
    // Example: injecting two activities through one component gives both the same presenter,
    // because DoubleCheck keeps the first result. A second component starts a new cache and calls
    // the module's presenter method again.
    MyQuotesActivity_MembersInjector.injectPresenter(instance, provideMyQuotesActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(), in either order. Each setter rejects null right
   * away with a NullPointerException.
   */
  public static final class Builder {
    private MyQuotesActivityModule myQuotesActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {
    }

    public Builder myQuotesActivityModule(MyQuotesActivityModule myQuotesActivityModule) {
      this.myQuotesActivityModule = Preconditions.checkNotNull(myQuotesActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    /**
     * If a setter was never called, build() throws IllegalStateException naming the missing class.
     * Calling only distributorAppComponent(...), for example, fails on the module check.
     */
    public MyQuotesActivityComponent build() {
      Preconditions.checkBuilderRequirement(myQuotesActivityModule, MyQuotesActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerMyQuotesActivityComponent(myQuotesActivityModule, distributorAppComponent);
    }
  }

  /**
   * Adapts one app-component accessor to a Provider. get() calls the accessor every time and
   * throws a NullPointerException with the given message if it returns null. The three classes
   * below repeat this for the scheduler, the composite disposable and the preferences.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService implements Provider<com.rennovel.distributorapp.network.builder.DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public com.rennovel.distributorapp.network.builder.DistributorApiService get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider implements Provider<com.rennovel.distributorapp.network.builder.AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public com.rennovel.distributorapp.network.builder.AppSchedulerProvider get() {
      return Preconditions.checkNotNull(distributorAppComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorCompositeDisposable(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences implements Provider<com.rennovel.distributorapp.util.DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public com.rennovel.distributorapp.util.DistributorAppPreferences get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
