/*
 * Produces the quotes screen presenter by resolving four dependencies from their providers and
 * handing them to the module's presenter method. It keeps no result itself: every get() builds
 * anew. Reuse comes only from a caching wrapper around it, such as the DoubleCheck in the
 * component.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityContract;
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ViewQuotesActivityModule_ProvideViewQuotesActivityPresenterFactory implements Factory<ViewQuotesActivityContract.Presenter> {
  private final ViewQuotesActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<ViewQuoteUseCase> viewQuoteUseCaseProvider;

  public ViewQuotesActivityModule_ProvideViewQuotesActivityPresenterFactory(ViewQuotesActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<ViewQuoteUseCase> viewQuoteUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewQuoteUseCaseProvider = viewQuoteUseCaseProvider;
  }

  @Override
  public ViewQuotesActivityContract.Presenter get() {
    // Providers are read in a fixed order: preferences, disposable, scheduler, then use case. Each
    // call to this get() reads all four again and asks the module for a new presenter.
    return provideViewQuotesActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), viewQuoteUseCaseProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public static ViewQuotesActivityModule_ProvideViewQuotesActivityPresenterFactory create(ViewQuotesActivityModule module, Provider<DistributorAppPreferences> distributorAppPreferencesProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<ViewQuoteUseCase> viewQuoteUseCaseProvider) {
    return new ViewQuotesActivityModule_ProvideViewQuotesActivityPresenterFactory(module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProvider, viewQuoteUseCaseProvider);
  }

  /**
   * Static form that takes already-resolved values. If the module returns null it throws a
   * NullPointerException with this message instead of handing null to the activity.
   */
  public static ViewQuotesActivityContract.Presenter provideViewQuotesActivityPresenter(ViewQuotesActivityModule instance, DistributorAppPreferences distributorAppPreferences, CompositeDisposable compositeDisposable, AppSchedulerProvider schedulerProvider, ViewQuoteUseCase viewQuoteUseCase) {
    return Preconditions.checkNotNull(instance.provideViewQuotesActivityPresenter(distributorAppPreferences, compositeDisposable, schedulerProvider, viewQuoteUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
