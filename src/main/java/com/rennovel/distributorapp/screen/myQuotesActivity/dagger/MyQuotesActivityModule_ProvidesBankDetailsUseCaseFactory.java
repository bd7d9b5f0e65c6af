/*
 * Supplies a BankDetailsUseCase. It asks the API-service provider for one service and passes it to
 * the module's bank-details method. create() only stores its arguments, and get() and the static
 * method end in the same null check.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.BankDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuotesActivityModule_ProvidesBankDetailsUseCaseFactory implements Factory<BankDetailsUseCase> {
  private final MyQuotesActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public MyQuotesActivityModule_ProvidesBankDetailsUseCaseFactory(MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public BankDetailsUseCase get() {
    // Each call fetches the service again and asks the module for a new result. The component's
    // DoubleCheck wrapper keeps this to one call.
    return providesBankDetailsUseCase(module, distributorApiServiceProvider.get());
  }

  public static MyQuotesActivityModule_ProvidesBankDetailsUseCaseFactory create(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new MyQuotesActivityModule_ProvidesBankDetailsUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static BankDetailsUseCase providesBankDetailsUseCase(MyQuotesActivityModule instance,
      DistributorApiService distributorApiService) {
    // A null from the module becomes a NullPointerException with this message, never a null use
    // case.
    return Preconditions.checkNotNull(instance.providesBankDetailsUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
