/*
 * Supplies a BannerDetailUseCase that the module builds from a DistributorApiService. Each get()
 * asks distributorApiServiceProvider for the service and passes it straight to the module, so the
 * use case is built on whatever service that provider returns.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class CreateQuoteCustomerActivityModule_ProvidesBannerDetailUseCaseFactory implements Factory<BannerDetailUseCase> {
  private final CreateQuoteCustomerActivityModule module;

  /**
   * DistributorApiService is the type provideNetworkManager returns, so when wired to that factory
   * this use case depends on the whole network chain behind it.
   */
  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public CreateQuoteCustomerActivityModule_ProvidesBannerDetailUseCaseFactory(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public BannerDetailUseCase get() {
    return providesBannerDetailUseCase(module, distributorApiServiceProvider.get());
  }

  public static CreateQuoteCustomerActivityModule_ProvidesBannerDetailUseCaseFactory create(
      CreateQuoteCustomerActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new CreateQuoteCustomerActivityModule_ProvidesBannerDetailUseCaseFactory(module, distributorApiServiceProvider);
  }

  /**
   * Static form for callers with the service already in hand; a null use case from the module
   * fails here with NullPointerException.
   */
  public static BannerDetailUseCase providesBannerDetailUseCase(CreateQuoteCustomerActivityModule instance, DistributorApiService distributorApiService) {
    return Preconditions.checkNotNull(
        instance.providesBannerDetailUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
