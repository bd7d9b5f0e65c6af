/*
 * Produces the send-quote use case by fetching a DistributorApiService from its provider and
 * passing it to the module's providesSendDistributorQuoteUseCase, with null results rejected by
 * checkNotNull.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewDistributorOrderActivityModule_ProvidesSendDistributorQuoteUseCaseFactory
    implements Factory<SendDistributorQuoteUseCase> {
  private final PreviewDistributorOrderActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public PreviewDistributorOrderActivityModule_ProvidesSendDistributorQuoteUseCaseFactory(
      PreviewDistributorOrderActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  /**
   * Fetches the API service on every call. In the component this factory sits inside DoubleCheck,
   * so the fetch and the use-case creation happen once per component.
   */
  @Override
  public SendDistributorQuoteUseCase get() {
    return providesSendDistributorQuoteUseCase(module, distributorApiServiceProvider.get());
  }

  public static PreviewDistributorOrderActivityModule_ProvidesSendDistributorQuoteUseCaseFactory
      create(
          PreviewDistributorOrderActivityModule module,
          Provider<DistributorApiService> distributorApiServiceProvider) {
    return new PreviewDistributorOrderActivityModule_ProvidesSendDistributorQuoteUseCaseFactory(
        module, distributorApiServiceProvider);
  }

  /**
   * Lets a caller that already holds an API service build the use case without any provider. A
   * null return from the module throws NullPointerException with the message below.
   */
  public static SendDistributorQuoteUseCase providesSendDistributorQuoteUseCase(
      PreviewDistributorOrderActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(
        instance.providesSendDistributorQuoteUseCase(distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
