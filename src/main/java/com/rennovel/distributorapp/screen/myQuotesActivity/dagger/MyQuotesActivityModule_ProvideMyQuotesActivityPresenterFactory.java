/*
 * Builds the quote screen's presenter from the module and nine provided dependencies. get() takes
 * one value from each provider and passes them to the static provideMyQuotesActivityPresenter.
 * That method calls the module and rejects a null result. The static method can also be called
 * with ready objects, which skips the providers but keeps the same null check. The factory keeps
 * no cache, so each get() asks the module again; the component's DoubleCheck wrapper is what
 * limits this to one presenter.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;
import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityContract;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.BankDetailsUseCase;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.DeleteOrderUseCase;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.MyQuoteListUseCase;
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyQuotesActivityModule_ProvideMyQuotesActivityPresenterFactory implements Factory<MyQuotesActivityContract.Presenter> {
  /**
   * This is the module whose presenter method does the actual construction. It is held so get()
   * can pass it to the static method.
   */
  private final MyQuotesActivityModule module;

  /**
   * These three infrastructure providers supply preferences, a composite disposable and the
   * scheduler source. None is resolved until get().
   */
  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  /**
   * The five use-case providers follow. In the component these are the memoized ones, so each new
   * presenter built here would receive the same use-case objects.
   */
  private final Provider<MyQuoteListUseCase> myQuoteListUseCaseProvider;

  private final Provider<ViewQuoteUseCase> viewQuoteUseCaseProvider;

  private final Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

  private final Provider<CreditLimitUseCase> creditLimitUseCaseProvider;

  private final Provider<BankDetailsUseCase> bankDetailsUseCaseProvider;

  /**
   * The constructor only stores references and resolves nothing. The argument order must match
   * create() and the static method, because all nine parameters are positional.
   */
  public MyQuotesActivityModule_ProvideMyQuotesActivityPresenterFactory(
      MyQuotesActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<MyQuoteListUseCase> myQuoteListUseCaseProvider,
      Provider<ViewQuoteUseCase> viewQuoteUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<CreditLimitUseCase> creditLimitUseCaseProvider,
      Provider<BankDetailsUseCase> bankDetailsUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.myQuoteListUseCaseProvider = myQuoteListUseCaseProvider;
    this.viewQuoteUseCaseProvider = viewQuoteUseCaseProvider;
    this.deleteOrderUseCaseProvider = deleteOrderUseCaseProvider;
    this.creditLimitUseCaseProvider = creditLimitUseCaseProvider;
    this.bankDetailsUseCaseProvider = bankDetailsUseCaseProvider;
  }

  @Override
  public MyQuotesActivityContract.Presenter get() {
    // Providers are resolved left to right in argument order. If one throws, the later providers
    // are never asked and the module method is never reached.
    return provideMyQuotesActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), myQuoteListUseCaseProvider.get(), viewQuoteUseCaseProvider.get(), deleteOrderUseCaseProvider.get(), creditLimitUseCaseProvider.get(), bankDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point used by the component. It stores the providers unchanged.
   */
  public static MyQuotesActivityModule_ProvideMyQuotesActivityPresenterFactory create(
      MyQuotesActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<MyQuoteListUseCase> myQuoteListUseCaseProvider,
      Provider<ViewQuoteUseCase> viewQuoteUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<CreditLimitUseCase> creditLimitUseCaseProvider,
      Provider<BankDetailsUseCase> bankDetailsUseCaseProvider) {
    return new MyQuotesActivityModule_ProvideMyQuotesActivityPresenterFactory(module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProvider, myQuoteListUseCaseProvider, viewQuoteUseCaseProvider, deleteOrderUseCaseProvider, creditLimitUseCaseProvider, bankDetailsUseCaseProvider);
  }

  public static MyQuotesActivityContract.Presenter provideMyQuotesActivityPresenter(
      MyQuotesActivityModule instance, DistributorAppPreferences distributorAppPreferences,
      CompositeDisposable compositeDisposable, AppSchedulerProvider schedulerProvider,
      MyQuoteListUseCase myQuoteListUseCase, ViewQuoteUseCase viewQuoteUseCase,
      DeleteOrderUseCase deleteOrderUseCase, CreditLimitUseCase creditLimitUseCase,
      BankDetailsUseCase bankDetailsUseCase) {
    // If the module returns null, a NullPointerException with this message is thrown, so callers
    // never get a null presenter.
    return Preconditions.checkNotNull(instance.provideMyQuotesActivityPresenter(distributorAppPreferences, compositeDisposable, schedulerProvider, myQuoteListUseCase, viewQuoteUseCase, deleteOrderUseCase, creditLimitUseCase, bankDetailsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
