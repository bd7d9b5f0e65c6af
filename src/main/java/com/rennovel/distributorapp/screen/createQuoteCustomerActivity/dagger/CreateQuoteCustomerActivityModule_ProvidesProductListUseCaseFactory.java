/*
 * Builds a ProductListUseCase for injection. get() pulls a DistributorApiService from its provider
 * and passes it, with the module, to the static providesProductListUseCase, which is the only
 * place here that calls the module's method. create pairs a module with a provider, and the static
 * method can be called without a factory instance.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class CreateQuoteCustomerActivityModule_ProvidesProductListUseCaseFactory implements Factory<ProductListUseCase> {
  private final CreateQuoteCustomerActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteCustomerActivityModule_ProvidesProductListUseCaseFactory(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public ProductListUseCase get() {
    return providesProductListUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteCustomerActivityModule_ProvidesProductListUseCaseFactory create(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteCustomerActivityModule_ProvidesProductListUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static ProductListUseCase providesProductListUseCase(CreateQuoteCustomerActivityModule instance, DistributorApiService distributorApiService) {
    // If the module's method returns null, checkNotNull throws a NullPointerException carrying
    // this message instead of handing null to the class being injected.
    return Preconditions.checkNotNull(
        instance.providesProductListUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
