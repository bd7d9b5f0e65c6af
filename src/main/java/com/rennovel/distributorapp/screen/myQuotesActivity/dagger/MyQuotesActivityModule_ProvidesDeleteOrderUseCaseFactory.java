/*
 * Creates a DeleteOrderUseCase. The stored API-service provider is resolved in get() and handed,
 * with the module, to the static method. That method calls the module's delete-order method and
 * rejects a null result.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.DeleteOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyQuotesActivityModule_ProvidesDeleteOrderUseCaseFactory implements Factory<DeleteOrderUseCase> {
  private final MyQuotesActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public MyQuotesActivityModule_ProvidesDeleteOrderUseCaseFactory(MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public DeleteOrderUseCase get() {
    // A fresh service lookup and module call happen on every get(). The component limits this to
    // one by wrapping the factory in DoubleCheck.
    return providesDeleteOrderUseCase(module, distributorApiServiceProvider.get());
  }

  public static MyQuotesActivityModule_ProvidesDeleteOrderUseCaseFactory create(
      MyQuotesActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new MyQuotesActivityModule_ProvidesDeleteOrderUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static DeleteOrderUseCase providesDeleteOrderUseCase(MyQuotesActivityModule instance,
      DistributorApiService distributorApiService) {
    // If the module returns null, a NullPointerException with this message is raised instead of
    // handing back null.
    return Preconditions.checkNotNull(instance.providesDeleteOrderUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
