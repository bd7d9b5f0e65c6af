/*
 * Builds the distributor quote screen's presenter by pulling a value from each of eight providers
 * and passing them, with the module, to the module's
 * provideCreateQuoteDistributorActivityPresenter method. Callers either hold an instance made by
 * create() and call get(), or call the static method directly with objects they already have. The
 * factory caches nothing: each get() asks every provider again and calls the module again, so any
 * single-instance behaviour must come from wrapping the factory or from the providers themselves.
 * A null result from the module is turned into an exception instead of being returned.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityContract;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivityModule_ProvideCreateQuoteDistributorActivityPresenterFactory implements Factory<CreateQuoteDistributorActivityContract.Presenter> {
  /**
   * Supplied once at construction; every get() calls into this same module object.
   */
  private final CreateQuoteDistributorActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<CreditLimitUseCase> creditLimitUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  /**
   * The only distributor-specific dependency; the other use-case providers have the same types
   * that the customer screen's component wires.
   */
  private final Provider<SendDistributorQuoteUseCase> sendDistributorQuoteUseCaseProvider;

  private final Provider<BannerDetailUseCase> bannerDetailUseCaseProvider;

  private final Provider<ProductCategoryUseCase> productCategoryUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get(); null providers
   * are not rejected here and would fail only at get().
   */
  public CreateQuoteDistributorActivityModule_ProvideCreateQuoteDistributorActivityPresenterFactory(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<CreditLimitUseCase> creditLimitUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<SendDistributorQuoteUseCase> sendDistributorQuoteUseCaseProvider,
      Provider<BannerDetailUseCase> bannerDetailUseCaseProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.creditLimitUseCaseProvider = creditLimitUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.sendDistributorQuoteUseCaseProvider = sendDistributorQuoteUseCaseProvider;
    this.bannerDetailUseCaseProvider = bannerDetailUseCaseProvider;
    this.productCategoryUseCaseProvider = productCategoryUseCaseProvider;
  }

  @Override
  public CreateQuoteDistributorActivityContract.Presenter get() {
    // Resolves the providers left to right in parameter order; if any provider or the module
    // throws, no presenter is built and the exception propagates out of get().
    return provideCreateQuoteDistributorActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), creditLimitUseCaseProvider.get(), productListUseCaseProvider.get(), sendDistributorQuoteUseCaseProvider.get(), bannerDetailUseCaseProvider.get(), productCategoryUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor, used to wire this factory into a component.
   */
  public static CreateQuoteDistributorActivityModule_ProvideCreateQuoteDistributorActivityPresenterFactory create(CreateQuoteDistributorActivityModule module, Provider<DistributorAppPreferences> distributorAppPreferencesProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<AppSchedulerProvider> schedulerProvider, Provider<CreditLimitUseCase> creditLimitUseCaseProvider, Provider<ProductListUseCase> productListUseCaseProvider, Provider<SendDistributorQuoteUseCase> sendDistributorQuoteUseCaseProvider, Provider<BannerDetailUseCase> bannerDetailUseCaseProvider, Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    return new CreateQuoteDistributorActivityModule_ProvideCreateQuoteDistributorActivityPresenterFactory(module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProvider, creditLimitUseCaseProvider, productListUseCaseProvider, sendDistributorQuoteUseCaseProvider, bannerDetailUseCaseProvider, productCategoryUseCaseProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with this message, so
   * callers never receive null; the arguments themselves are not checked here.
   */
  public static CreateQuoteDistributorActivityContract.Presenter provideCreateQuoteDistributorActivityPresenter(CreateQuoteDistributorActivityModule instance, DistributorAppPreferences distributorAppPreferences, CompositeDisposable compositeDisposable, AppSchedulerProvider schedulerProvider, CreditLimitUseCase creditLimitUseCase, ProductListUseCase productListUseCase, SendDistributorQuoteUseCase sendDistributorQuoteUseCase, BannerDetailUseCase bannerDetailUseCase, ProductCategoryUseCase productCategoryUseCase) {
    return Preconditions.checkNotNull(instance.provideCreateQuoteDistributorActivityPresenter(distributorAppPreferences, compositeDisposable, schedulerProvider, creditLimitUseCase, productListUseCase, sendDistributorQuoteUseCase, bannerDetailUseCase, productCategoryUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
