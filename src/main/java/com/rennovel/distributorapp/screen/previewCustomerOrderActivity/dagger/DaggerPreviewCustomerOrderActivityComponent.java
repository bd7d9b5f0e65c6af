/*
 * Wires the dependencies for PreviewCustomerOrderActivity. A Builder collects a
 * PreviewCustomerOrderActivityModule and a parent DistributorAppComponent, build() checks that
 * both are set, and the constructor builds a provider graph once. Four small adapter providers
 * read preferences, a CompositeDisposable, the scheduler provider and the API service from the
 * parent component on each get(). The send-quote use case and the presenter come from module
 * factories wrapped in DoubleCheck, so each component instance creates them at most once and hands
 * the same presenter to every activity it injects.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase;
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.PreviewCustomerOrderActivity;
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.PreviewCustomerOrderActivity_MembersInjector;
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityContract;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerPreviewCustomerOrderActivityComponent implements PreviewCustomerOrderActivityComponent {
  /**
   * This provider is scoped to this component: DoubleCheck keeps the first use case built from the
   * module.
   */
  private Provider<SendCustomerQuoteUseCase> providesSendCustomerQuoteUseCaseProvider;

  private Provider<PreviewCustomerOrderActivityContract.Presenter> providePreviewCustomerOrderActivityPresenterProvider;

  /**
   * The next four providers hold no state beyond the parent component and ask it again on every
   * get().
   */
  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  private DaggerPreviewCustomerOrderActivityComponent(PreviewCustomerOrderActivityModule previewCustomerOrderActivityModuleParam, DistributorAppComponent distributorAppComponentParam) {

    initialize(previewCustomerOrderActivityModuleParam, distributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The parent-backed providers must be assigned before they are passed to the
   * factories below, and the use-case provider must be set before the presenter factory that takes
   * it. Passing a still-null field would make the factory fail later, when it calls get().
   */
  private void initialize(final PreviewCustomerOrderActivityModule previewCustomerOrderActivityModuleParam, final DistributorAppComponent distributorAppComponentParam) {
    this.distributorPreferencesProvider = new PreferencesProvider(distributorAppComponentParam);
    this.distributorCompositeDisposableProvider = new CompositeDisposableProvider(distributorAppComponentParam);
    this.schedulerProvider = new SchedulerProvider(distributorAppComponentParam);
    this.distributorApiServiceProvider = new ApiServiceProvider(distributorAppComponentParam);
    // DoubleCheck memoizes the first result, so the presenter and every later get() share one
    // SendCustomerQuoteUseCase per component.
    this.providesSendCustomerQuoteUseCaseProvider = DoubleCheck.provider(PreviewCustomerOrderActivityModule_ProvidesSendCustomerQuoteUseCaseFactory.create(previewCustomerOrderActivityModuleParam, distributorApiServiceProvider));
    // The presenter is memoized too, so injecting two activities with the same component gives
    // them the same presenter object.
    this.providePreviewCustomerOrderActivityPresenterProvider = DoubleCheck.provider(PreviewCustomerOrderActivityModule_ProvidePreviewCustomerOrderActivityPresenterFactory.create(previewCustomerOrderActivityModuleParam, distributorPreferencesProvider, distributorCompositeDisposableProvider, schedulerProvider, providesSendCustomerQuoteUseCaseProvider));
  }

  @Override
  public void inject(PreviewCustomerOrderActivity previewCustomerOrderActivityParam) {
    injectPreviewCustomerOrderActivity(previewCustomerOrderActivityParam);
  }

  private PreviewCustomerOrderActivity injectPreviewCustomerOrderActivity(PreviewCustomerOrderActivity instance) {
    // This get() triggers the first build of the presenter if nothing has asked for it yet, and
    // through it the use case and the parent lookups.
    PreviewCustomerOrderActivity_MembersInjector.injectPresenter(instance, providePreviewCustomerOrderActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException. build() throws
   * IllegalStateException if either setter was never called.
   */
  public static final class Builder {
    private PreviewCustomerOrderActivityModule previewCustomerOrderActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {
    }

    public Builder previewCustomerOrderActivityModule(PreviewCustomerOrderActivityModule previewCustomerOrderActivityModule) {
      this.previewCustomerOrderActivityModule = Preconditions.checkNotNull(previewCustomerOrderActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    /**
     * A Builder may be built more than once; each call makes a separate component with its own
     * memoized use case and presenter.
     */
    public PreviewCustomerOrderActivityComponent build() {
      Preconditions.checkBuilderRequirement(previewCustomerOrderActivityModule, PreviewCustomerOrderActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerPreviewCustomerOrderActivityComponent(previewCustomerOrderActivityModule, distributorAppComponent);
    }
  }

  /**
   * If any parent component method returns null, get() throws NullPointerException at that point,
   * not when the component is built.
   */
  private static class PreferencesProvider implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    PreferencesProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CompositeDisposableProvider implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    CompositeDisposableProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorCompositeDisposable(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges the parent component's schedulerProvider() method into a Provider so the presenter
   * factory can receive it lazily.
   */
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

  private static class ApiServiceProvider implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    ApiServiceProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
