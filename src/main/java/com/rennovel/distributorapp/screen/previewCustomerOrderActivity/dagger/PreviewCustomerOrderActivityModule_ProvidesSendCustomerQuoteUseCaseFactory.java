/*
 * Builds a SendCustomerQuoteUseCase for the preview-order screen by fetching a
 * DistributorApiService from its provider and passing it to PreviewCustomerOrderActivityModule's
 * providesSendCustomerQuoteUseCase, rejecting a null result.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewCustomerOrderActivityModule_ProvidesSendCustomerQuoteUseCaseFactory
    implements Factory<SendCustomerQuoteUseCase> {
  private final PreviewCustomerOrderActivityModule module;

  /**
   * In DaggerPreviewCustomerOrderActivityComponent, this is an ApiServiceProvider that asks the
   * parent DistributorAppComponent on every call.
   */
  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public PreviewCustomerOrderActivityModule_ProvidesSendCustomerQuoteUseCaseFactory(
      PreviewCustomerOrderActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public SendCustomerQuoteUseCase get() {
    // The service is resolved at get() time, not at construction, so a parent that cannot supply
    // it fails only when the use case is first needed. DoubleCheck in the component makes that
    // first need the only one.
    return providesSendCustomerQuoteUseCase(module, distributorApiServiceProvider.get());
  }

  public static PreviewCustomerOrderActivityModule_ProvidesSendCustomerQuoteUseCaseFactory create(
      PreviewCustomerOrderActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new PreviewCustomerOrderActivityModule_ProvidesSendCustomerQuoteUseCaseFactory(
        module, distributorApiServiceProvider);
  }

  public static SendCustomerQuoteUseCase providesSendCustomerQuoteUseCase(
      PreviewCustomerOrderActivityModule instance,
      DistributorApiService distributorApiService) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesSendCustomerQuoteUseCase(distributorApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
