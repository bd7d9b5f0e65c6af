/*
 * Builds the quotes use case by taking an API service from its provider and passing it to the
 * module. Every get() asks the module again; the component's DoubleCheck wrapper is what limits it
 * to one instance.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewQuotesActivityModule_ProvidesViewQuotesActivityUseCaseFactory implements Factory<ViewQuoteUseCase> {
  private final ViewQuotesActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public ViewQuotesActivityModule_ProvidesViewQuotesActivityUseCaseFactory(ViewQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public ViewQuoteUseCase get() {
    // The API service is fetched from the provider on each call, which in the component means a
    // fresh request to the parent each time.
    return providesViewQuotesActivityUseCase(module, distributorApiServiceProvider.get());
  }

  public static ViewQuotesActivityModule_ProvidesViewQuotesActivityUseCaseFactory create(ViewQuotesActivityModule module, Provider<DistributorApiService> distributorApiServiceProvider) {
    return new ViewQuotesActivityModule_ProvidesViewQuotesActivityUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * A null return from the module is rejected here with a NullPointerException.
   */
  public static ViewQuoteUseCase providesViewQuotesActivityUseCase(ViewQuotesActivityModule instance, DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesViewQuotesActivityUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
