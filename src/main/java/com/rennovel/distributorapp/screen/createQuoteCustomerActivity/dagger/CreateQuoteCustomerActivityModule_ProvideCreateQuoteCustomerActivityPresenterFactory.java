/*
 * Supplies the presenter for the customer quote screen, built by the module from eight inputs:
 * preferences, a CompositeDisposable, a scheduler provider and five use cases for credit limit,
 * product list, sending the customer quote, banner detail and product category. Every input is
 * held as a Provider and resolved only inside get(), so constructing this factory does no work and
 * each get() asks all eight providers again. The static method lets a caller pass inputs it
 * already resolved; both routes end in the same null check.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp.CreateQuoteCustomerActivityContract;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class CreateQuoteCustomerActivityModule_ProvideCreateQuoteCustomerActivityPresenterFactory implements Factory<CreateQuoteCustomerActivityContract.Presenter> {
  private final CreateQuoteCustomerActivityModule module;

  /**
   * Preferences are passed to the module like any other input; nothing here reads or changes them.
   */
  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  /**
   * Whether each presenter gets its own CompositeDisposable or shares one depends on how this
   * provider is scoped; this class calls get() on it once per presenter built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProviderProvider;

  /**
   * This provider and the ProductList, BannerDetail and ProductCategory ones yield use-case types
   * from the createQuoteDistributorActivity package; only SendCustomerQuoteUseCase comes from this
   * screen's own package.
   */
  private final Provider<CreditLimitUseCase> creditLimitUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<SendCustomerQuoteUseCase> sendCustomerQuoteUseCaseProvider;

  private final Provider<BannerDetailUseCase> bannerDetailUseCaseProvider;

  private final Provider<ProductCategoryUseCase> productCategoryUseCaseProvider;

  /**
   * The constructor only stores the module and the eight providers; none of them is called until
   * get().
   */
  public CreateQuoteCustomerActivityModule_ProvideCreateQuoteCustomerActivityPresenterFactory(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProviderProvider,
      Provider<CreditLimitUseCase> creditLimitUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<SendCustomerQuoteUseCase> sendCustomerQuoteUseCaseProvider,
      Provider<BannerDetailUseCase> bannerDetailUseCaseProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.creditLimitUseCaseProvider = creditLimitUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.sendCustomerQuoteUseCaseProvider = sendCustomerQuoteUseCaseProvider;
    this.bannerDetailUseCaseProvider = bannerDetailUseCaseProvider;
    this.productCategoryUseCaseProvider = productCategoryUseCaseProvider;
  }

  @Override
  public CreateQuoteCustomerActivityContract.Presenter get() {
    // Each provider is asked once per call, left to right in declaration order, and all eight
    // values are resolved before the module runs; if one throws, no presenter is built and the
    // later providers are not asked.
    return provideCreateQuoteCustomerActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProviderProvider.get(), creditLimitUseCaseProvider.get(), productListUseCaseProvider.get(), sendCustomerQuoteUseCaseProvider.get(), bannerDetailUseCaseProvider.get(), productCategoryUseCaseProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor; every parameter type here
   * differs, so the compiler rejects any call that swaps two of them.
   */
  public static CreateQuoteCustomerActivityModule_ProvideCreateQuoteCustomerActivityPresenterFactory create(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProviderProvider,
      Provider<CreditLimitUseCase> creditLimitUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<SendCustomerQuoteUseCase> sendCustomerQuoteUseCaseProvider,
      Provider<BannerDetailUseCase> bannerDetailUseCaseProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    return new CreateQuoteCustomerActivityModule_ProvideCreateQuoteCustomerActivityPresenterFactory(module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProviderProvider, creditLimitUseCaseProvider, productListUseCaseProvider, sendCustomerQuoteUseCaseProvider, bannerDetailUseCaseProvider, productCategoryUseCaseProvider);
  }

  /**
   * Static form for a caller holding the module and all eight resolved inputs; a null presenter
   * from the module throws NullPointerException with the message below.
   */
  public static CreateQuoteCustomerActivityContract.Presenter provideCreateQuoteCustomerActivityPresenter(CreateQuoteCustomerActivityModule instance, DistributorAppPreferences distributorAppPreferences, CompositeDisposable compositeDisposable, AppSchedulerProvider schedulerProvider, CreditLimitUseCase creditLimitUseCase, ProductListUseCase productListUseCase, SendCustomerQuoteUseCase sendCustomerQuoteUseCase, BannerDetailUseCase bannerDetailUseCase, ProductCategoryUseCase productCategoryUseCase) {
    return Preconditions.checkNotNull(
        instance.provideCreateQuoteCustomerActivityPresenter(distributorAppPreferences, compositeDisposable, schedulerProvider, creditLimitUseCase, productListUseCase, sendCustomerQuoteUseCase, bannerDetailUseCase, productCategoryUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
