/*
 * Creates a BannerDetailUseCase by fetching the DistributorApiService from its provider and
 * passing it to the module's providesBannerDetailUseCase; a null result from the module becomes an
 * exception.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivityModule_ProvidesBannerDetailUseCaseFactory implements Factory<BannerDetailUseCase> {
  private final CreateQuoteDistributorActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteDistributorActivityModule_ProvidesBannerDetailUseCaseFactory(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public BannerDetailUseCase get() {
    // Fetches the API service anew and calls the module on every call; nothing is cached here, so
    // single-instance behaviour needs a wrapper such as DoubleCheck.
    return providesBannerDetailUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteDistributorActivityModule_ProvidesBannerDetailUseCaseFactory create(
      CreateQuoteDistributorActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteDistributorActivityModule_ProvidesBannerDetailUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * Static entry for callers that already hold an API service; throws NullPointerException with
   * the message below if the module returns null.
   */
  public static BannerDetailUseCase providesBannerDetailUseCase(
      CreateQuoteDistributorActivityModule instance,
      DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(instance.providesBannerDetailUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
