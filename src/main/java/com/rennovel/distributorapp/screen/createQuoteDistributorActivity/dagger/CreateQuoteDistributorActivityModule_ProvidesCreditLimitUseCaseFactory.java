/*
 * Creates a CreditLimitUseCase through the module's providesCreditLimitUseCase, feeding it a
 * DistributorApiService pulled from the provider; it has the same shape as the banner and product
 * category factories.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivityModule_ProvidesCreditLimitUseCaseFactory implements Factory<CreditLimitUseCase> {
  private final CreateQuoteDistributorActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteDistributorActivityModule_ProvidesCreditLimitUseCaseFactory(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public CreditLimitUseCase get() {
    // The API service provider is queried and the module called on each get(), so any caching must
    // come from a wrapper such as DoubleCheck.
    return providesCreditLimitUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteDistributorActivityModule_ProvidesCreditLimitUseCaseFactory create(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteDistributorActivityModule_ProvidesCreditLimitUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException; the API service passed in is
   * handed on without a check.
   */
  public static CreditLimitUseCase providesCreditLimitUseCase(
      CreateQuoteDistributorActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesCreditLimitUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
