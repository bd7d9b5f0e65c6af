/*
 * Supplies a ChangePinUseCase. get takes the API service from its provider and hands it to the
 * module's providesChangePinUseCase. A null result becomes a NullPointerException. Each get asks
 * the provider and the module again, so single-instance behaviour comes only from the DoubleCheck
 * wrapper the component adds.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.profileActivity.useCase.ChangePinUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvidesChangePinUseCaseFactory implements Factory<ChangePinUseCase> {
  private final ProfileActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public ProfileActivityModule_ProvidesChangePinUseCaseFactory(ProfileActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  /**
   * Resolves the API service first. If that provider throws, the module method is never called.
   */
  @Override
  public ChangePinUseCase get() {
    return providesChangePinUseCase(module, distributorApiServiceProvider.get());
  }

  public static ProfileActivityModule_ProvidesChangePinUseCaseFactory create(
      ProfileActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new ProfileActivityModule_ProvidesChangePinUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * A path for callers that already hold the service. It has the same null rule on the result, and
   * the service argument itself is not checked.
   */
  public static ChangePinUseCase providesChangePinUseCase(ProfileActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesChangePinUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
