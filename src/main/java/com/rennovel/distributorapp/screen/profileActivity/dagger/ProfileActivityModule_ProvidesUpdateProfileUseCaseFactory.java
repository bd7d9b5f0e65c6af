/*
 * Supplies an UpdateProfileUseCase. get takes the API service from its provider and passes it to
 * the module's providesUpdateProfileUseCase. A null result becomes a NullPointerException. Every
 * get repeats both steps, so the component wraps this factory in DoubleCheck to get one shared
 * instance.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.profileActivity.useCase.UpdateProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvidesUpdateProfileUseCaseFactory implements Factory<UpdateProfileUseCase> {
  private final ProfileActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public ProfileActivityModule_ProvidesUpdateProfileUseCaseFactory(
      ProfileActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  /**
   * The API service is resolved first. If the parent returns null there, its forwarding provider
   * throws before the module is called.
   */
  @Override
  public UpdateProfileUseCase get() {
    return providesUpdateProfileUseCase(module, distributorApiServiceProvider.get());
  }

  public static ProfileActivityModule_ProvidesUpdateProfileUseCaseFactory create(
      ProfileActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new ProfileActivityModule_ProvidesUpdateProfileUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * For callers that already hold the service. The argument is not checked, and only a null from
   * the module is rejected.
   */
  public static UpdateProfileUseCase providesUpdateProfileUseCase(ProfileActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesUpdateProfileUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
