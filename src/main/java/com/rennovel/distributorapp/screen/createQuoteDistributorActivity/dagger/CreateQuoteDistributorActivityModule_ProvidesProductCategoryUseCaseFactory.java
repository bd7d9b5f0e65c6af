/*
 * Creates a ProductCategoryUseCase by taking a DistributorApiService from its provider and passing
 * it to the module's providesProductCategoryUseCase; a null result is turned into an exception
 * instead of being returned.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivityModule_ProvidesProductCategoryUseCaseFactory implements Factory<ProductCategoryUseCase> {
  private final CreateQuoteDistributorActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteDistributorActivityModule_ProvidesProductCategoryUseCaseFactory(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public ProductCategoryUseCase get() {
    // Each call fetches the API service again and asks the module for a use case again; whether
    // the same instance comes back depends on the module and on any wrapper around this factory.
    return providesProductCategoryUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteDistributorActivityModule_ProvidesProductCategoryUseCaseFactory create(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteDistributorActivityModule_ProvidesProductCategoryUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * Static path for callers that already hold an API service; checkNotNull throws
   * NullPointerException with the message below when the module returns null.
   */
  public static ProductCategoryUseCase providesProductCategoryUseCase(
      CreateQuoteDistributorActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesProductCategoryUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
