/*
 * Supplies a ProfileUseCase. get takes the API service from its provider and passes it to the
 * module's providesProfileActivityUseCase. A null from the module becomes a NullPointerException.
 * There is no caching here, so every get builds a new use case unless the caller wraps this
 * factory, as the component does with DoubleCheck.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.profileActivity.useCase.ProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvidesProfileActivityUseCaseFactory implements Factory<ProfileUseCase> {
  private final ProfileActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public ProfileActivityModule_ProvidesProfileActivityUseCaseFactory(
      ProfileActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  /**
   * The API service is resolved before the module is called. A failure from that provider stops
   * the call before any use case is built.
   */
  @Override
  public ProfileUseCase get() {
    return providesProfileActivityUseCase(module, distributorApiServiceProvider.get());
  }

  public static ProfileActivityModule_ProvidesProfileActivityUseCaseFactory create(
      ProfileActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new ProfileActivityModule_ProvidesProfileActivityUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * Takes an already obtained service and skips the provider. Only the module's result is
   * null-checked.
   */
  public static ProfileUseCase providesProfileActivityUseCase(ProfileActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesProfileActivityUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
