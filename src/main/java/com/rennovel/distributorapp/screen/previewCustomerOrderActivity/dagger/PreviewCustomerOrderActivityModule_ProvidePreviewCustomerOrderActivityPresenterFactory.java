/*
 * Produces a PreviewCustomerOrderActivityContract.Presenter by drawing preferences, a
 * CompositeDisposable, a scheduler provider and a SendCustomerQuoteUseCase from four providers and
 * handing them to the module's providePreviewCustomerOrderActivityPresenter method. The instance
 * form is what the component wraps in DoubleCheck. The static form lets callers that already hold
 * the four values skip the providers. A null presenter from the module becomes a
 * NullPointerException.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase;
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityContract;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PreviewCustomerOrderActivityModule_ProvidePreviewCustomerOrderActivityPresenterFactory
    implements Factory<PreviewCustomerOrderActivityContract.Presenter> {
  private final PreviewCustomerOrderActivityModule module;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<SendCustomerQuoteUseCase> sendCustomerQuoteUseCaseProvider;

  public PreviewCustomerOrderActivityModule_ProvidePreviewCustomerOrderActivityPresenterFactory(
      PreviewCustomerOrderActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<SendCustomerQuoteUseCase> sendCustomerQuoteUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.sendCustomerQuoteUseCaseProvider = sendCustomerQuoteUseCaseProvider;
  }

  @Override
  public PreviewCustomerOrderActivityContract.Presenter get() {
    // Arguments are evaluated left to right, so preferences are fetched first. If any provider
    // throws, the later ones are not called and the module method never runs. Each call resolves
    // all four again, so without an outer cache every get() can yield a new presenter.
    return providePreviewCustomerOrderActivityPresenter(
        module,
        distributorAppPreferencesProvider.get(),
        compositeDisposableProvider.get(),
        schedulerProvider.get(),
        sendCustomerQuoteUseCaseProvider.get());
  }

  /**
   * This is a plain constructor call; the caller decides whether to wrap the result for caching,
   * as the component does with DoubleCheck.
   */
  public static PreviewCustomerOrderActivityModule_ProvidePreviewCustomerOrderActivityPresenterFactory create(
      PreviewCustomerOrderActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<SendCustomerQuoteUseCase> sendCustomerQuoteUseCaseProvider) {
    return new PreviewCustomerOrderActivityModule_ProvidePreviewCustomerOrderActivityPresenterFactory(
        module,
        distributorAppPreferencesProvider,
        compositeDisposableProvider,
        schedulerProvider,
        sendCustomerQuoteUseCaseProvider);
  }

  public static PreviewCustomerOrderActivityContract.Presenter
      providePreviewCustomerOrderActivityPresenter(
      PreviewCustomerOrderActivityModule instance,
      DistributorAppPreferences distributorAppPreferences,
      CompositeDisposable compositeDisposable,
      AppSchedulerProvider appSchedulerProvider,
      SendCustomerQuoteUseCase sendCustomerQuoteUseCase) {
    // Only the presenter is null-checked here; the four inputs are passed through as given.
    return Preconditions.checkNotNull(
        instance.providePreviewCustomerOrderActivityPresenter(
            distributorAppPreferences,
            compositeDisposable,
            appSchedulerProvider,
            sendCustomerQuoteUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
