/*
 * Yields a MyQuoteListUseCase from one API service. get() takes the service from its provider and
 * passes it through the static method to the module's providesMyQuotesActivityUseCase. The static
 * method rejects a null result and can be called with a service directly.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.MyQuoteListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuotesActivityModule_ProvidesMyQuotesActivityUseCaseFactory implements Factory<MyQuoteListUseCase> {
  private final MyQuotesActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public MyQuotesActivityModule_ProvidesMyQuotesActivityUseCaseFactory(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public MyQuoteListUseCase get() {
    // There is no caching here; each call fetches the service and calls the module again. The
    // component's DoubleCheck wrapper makes this happen once per component.
    return providesMyQuotesActivityUseCase(module, distributorApiServiceProvider.get());
  }

  public static MyQuotesActivityModule_ProvidesMyQuotesActivityUseCaseFactory create(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new MyQuotesActivityModule_ProvidesMyQuotesActivityUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static MyQuoteListUseCase providesMyQuotesActivityUseCase(MyQuotesActivityModule instance,
      DistributorApiService distributorApiService) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMyQuotesActivityUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
