/*
 * Supplies a ViewQuoteUseCase on demand by pulling a DistributorApiService from its provider and
 * passing it to MyQuotesActivityModule's providesViewQuoteUseCase method, rejecting a null result.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuotesActivityModule_ProvidesViewQuoteUseCaseFactory
    implements Factory<ViewQuoteUseCase> {
  private final MyQuotesActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public MyQuotesActivityModule_ProvidesViewQuoteUseCaseFactory(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public ViewQuoteUseCase get() {
    // Each call fetches a service from the provider again and asks the module again. Nothing is
    // cached here, so any reuse depends on how the caller wraps this factory.
    return providesViewQuoteUseCase(module, distributorApiServiceProvider.get());
  }

  public static MyQuotesActivityModule_ProvidesViewQuoteUseCaseFactory create(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new MyQuotesActivityModule_ProvidesViewQuoteUseCaseFactory(
        module, distributorApiServiceProvider);
  }

  public static ViewQuoteUseCase providesViewQuoteUseCase(
      MyQuotesActivityModule instance, DistributorApiService distributorApiService) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(
        instance.providesViewQuoteUseCase(distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
