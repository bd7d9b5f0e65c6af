/*
 * Produces a CreditLimitUseCase from the module and one API service. get() resolves the service
 * provider and delegates to the static method. The static method calls the module's credit-limit
 * method and rejects null, so a caller holding a service can use it directly.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuotesActivityModule_ProvidesCreditLimitUseCaseFactory implements Factory<CreditLimitUseCase> {
  private final MyQuotesActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public MyQuotesActivityModule_ProvidesCreditLimitUseCaseFactory(MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public CreditLimitUseCase get() {
    // The factory has no cache, so repeated get() calls rebuild through the module. Sharing within
    // a component comes only from the outer DoubleCheck.
    return providesCreditLimitUseCase(module, distributorApiServiceProvider.get());
  }

  public static MyQuotesActivityModule_ProvidesCreditLimitUseCaseFactory create(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new MyQuotesActivityModule_ProvidesCreditLimitUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static CreditLimitUseCase providesCreditLimitUseCase(MyQuotesActivityModule instance,
      DistributorApiService distributorApiService) {
    // A NullPointerException with this message is thrown when the module yields null.
    return Preconditions.checkNotNull(instance.providesCreditLimitUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
