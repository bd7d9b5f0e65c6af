/*
 * Supplies ProductListUseCase objects by calling the module's providesProductListUseCase with a
 * DistributorApiService taken from the injected provider. get() reads that provider on each call
 * and routes through the static helper, which rejects a null result. This class keeps no instance,
 * so any reuse comes from a wrapper such as the DoubleCheck used by the component.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivityModule_ProvidesProductListUseCaseFactory
    implements Factory<ProductListUseCase> {
  private final CreateQuoteDistributorActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteDistributorActivityModule_ProvidesProductListUseCaseFactory(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public ProductListUseCase get() {
    // Each get() builds a new use case through the module. The API service is whatever the
    // provider returns at that moment.
    return providesProductListUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteDistributorActivityModule_ProvidesProductListUseCaseFactory create(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteDistributorActivityModule_ProvidesProductListUseCaseFactory(
        module, distributorApiServiceProvider);
  }

  public static ProductListUseCase providesProductListUseCase(
      CreateQuoteDistributorActivityModule instance, DistributorApiService distributorApiService) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.providesProductListUseCase(distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
