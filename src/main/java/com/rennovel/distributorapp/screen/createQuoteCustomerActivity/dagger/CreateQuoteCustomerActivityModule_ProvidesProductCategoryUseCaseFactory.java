/*
 * Hands Dagger a ProductCategoryUseCase by calling the module's providesProductCategoryUseCase
 * with a DistributorApiService taken from its provider at each get(). The static create pairs a
 * module with a provider. The static providesProductCategoryUseCase is the one place here that
 * calls the module: get() goes through it, and it can also be called without any factory instance.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class CreateQuoteCustomerActivityModule_ProvidesProductCategoryUseCaseFactory implements Factory<ProductCategoryUseCase> {
  private final CreateQuoteCustomerActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteCustomerActivityModule_ProvidesProductCategoryUseCaseFactory(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public ProductCategoryUseCase get() {
    return providesProductCategoryUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteCustomerActivityModule_ProvidesProductCategoryUseCaseFactory create(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteCustomerActivityModule_ProvidesProductCategoryUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static ProductCategoryUseCase providesProductCategoryUseCase(CreateQuoteCustomerActivityModule instance, DistributorApiService distributorApiService) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing use case fails where it is provided rather than at its first use.
    return Preconditions.checkNotNull(
        instance.providesProductCategoryUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
