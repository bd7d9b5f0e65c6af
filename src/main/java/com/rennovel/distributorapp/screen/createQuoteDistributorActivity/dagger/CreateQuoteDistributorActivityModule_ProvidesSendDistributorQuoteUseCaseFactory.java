/*
 * Supplies SendDistributorQuoteUseCase objects by passing a DistributorApiService from the
 * injected provider to the module's providesSendDistributorQuoteUseCase. The static helper does
 * the call and the null check, and get() and outside callers both use it. No result is cached
 * here; the component gets a single shared use case by wrapping create() in DoubleCheck.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivityModule_ProvidesSendDistributorQuoteUseCaseFactory
    implements Factory<SendDistributorQuoteUseCase> {
  private final CreateQuoteDistributorActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteDistributorActivityModule_ProvidesSendDistributorQuoteUseCaseFactory(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public SendDistributorQuoteUseCase get() {
    // The provider is read only now, not at construction, so the API service is resolved lazily on
    // each call.
    return providesSendDistributorQuoteUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteDistributorActivityModule_ProvidesSendDistributorQuoteUseCaseFactory create(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteDistributorActivityModule_ProvidesSendDistributorQuoteUseCaseFactory(
        module, distributorApiServiceProvider);
  }

  public static SendDistributorQuoteUseCase providesSendDistributorQuoteUseCase(
      CreateQuoteDistributorActivityModule instance,
      DistributorApiService distributorApiService) {
    // A null from the module fails immediately with a NullPointerException and this message,
    // rather than passing null on to the presenter.
    return Preconditions.checkNotNull(
        instance.providesSendDistributorQuoteUseCase(distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
