/*
 * Produces a SendCustomerQuoteUseCase on request. get() asks its provider for a
 * DistributorApiService and hands it, with the module, to the static
 * providesSendCustomerQuoteUseCase, which calls the module and returns its result. create builds
 * the factory from a module and a provider, and the static method works without a factory
 * instance, so both routes reach the module the same way.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class CreateQuoteCustomerActivityModule_ProvidesSendCustomerQuoteUseCaseFactory implements Factory<SendCustomerQuoteUseCase> {
  private final CreateQuoteCustomerActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteCustomerActivityModule_ProvidesSendCustomerQuoteUseCaseFactory(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public SendCustomerQuoteUseCase get() {
    return providesSendCustomerQuoteUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteCustomerActivityModule_ProvidesSendCustomerQuoteUseCaseFactory create(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteCustomerActivityModule_ProvidesSendCustomerQuoteUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static SendCustomerQuoteUseCase providesSendCustomerQuoteUseCase(CreateQuoteCustomerActivityModule instance, DistributorApiService distributorApiService) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message,
    // which stops the injection at the point where the use case is provided.
    return Preconditions.checkNotNull(
        instance.providesSendCustomerQuoteUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
