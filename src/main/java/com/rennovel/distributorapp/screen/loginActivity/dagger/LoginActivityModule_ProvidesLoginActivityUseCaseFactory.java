/*
 * Produces the login use case by fetching the API service from its provider and passing it to
 * LoginActivityModule.providesLoginActivityUseCase. It throws NullPointerException if the module
 * returns null.
 */
package com.rennovel.distributorapp.screen.loginActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.loginActivity.useCase.LoginActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesLoginActivityUseCaseFactory
    implements Factory<LoginActivityUseCase> {
  private final LoginActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public LoginActivityModule_ProvidesLoginActivityUseCaseFactory(
      LoginActivityModule module, Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public LoginActivityUseCase get() {
    // The service is fetched on each call rather than at construction, so the parent component is
    // consulted only when a use case is actually needed.
    return providesLoginActivityUseCase(module, distributorApiServiceProvider.get());
  }

  public static LoginActivityModule_ProvidesLoginActivityUseCaseFactory create(
      LoginActivityModule module, Provider<DistributorApiService> distributorApiServiceProvider) {
    return new LoginActivityModule_ProvidesLoginActivityUseCaseFactory(
        module, distributorApiServiceProvider);
  }

  /**
   * Static, so a caller already holding an API service can build the use case without a provider.
   */
  public static LoginActivityUseCase providesLoginActivityUseCase(
      LoginActivityModule instance, DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(
        instance.providesLoginActivityUseCase(distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
