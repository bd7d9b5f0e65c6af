/*
 * Supplies a CreditLimitUseCase, a type from the distributor quote screen's package, built by this
 * screen's module from a DistributorApiService fetched on each get().
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class CreateQuoteCustomerActivityModule_ProvidesCreditLimitUseCaseFactory implements Factory<CreditLimitUseCase> {
  private final CreateQuoteCustomerActivityModule module;

  /**
   * The service is pulled inside get(), not in the constructor, so creating this factory needs no
   * service instance.
   */
  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteCustomerActivityModule_ProvidesCreditLimitUseCaseFactory(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public CreditLimitUseCase get() {
    // If distributorApiServiceProvider throws, the module's providesCreditLimitUseCase is never
    // reached.
    return providesCreditLimitUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteCustomerActivityModule_ProvidesCreditLimitUseCaseFactory create(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteCustomerActivityModule_ProvidesCreditLimitUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * Static form that takes an already resolved service; the module's result passes through
   * checkNotNull, so null becomes a NullPointerException.
   */
  public static CreditLimitUseCase providesCreditLimitUseCase(CreateQuoteCustomerActivityModule instance, DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(
        instance.providesCreditLimitUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
