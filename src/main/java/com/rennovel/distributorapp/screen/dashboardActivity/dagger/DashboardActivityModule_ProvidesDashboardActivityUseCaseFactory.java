/*
 * Exposes DashboardActivityModule's use case method as a Factory that fetches the API service from
 * its provider on each get and hands it to the module, rejecting a null result with a
 * NullPointerException.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger;

import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.dashboardActivity.useCase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardActivityModule_ProvidesDashboardActivityUseCaseFactory implements Factory<LogoutUseCase> {
  private final DashboardActivityModule module;

  private final Provider<DistributorApiService> distributorApiServiceProvider;

  public DashboardActivityModule_ProvidesDashboardActivityUseCaseFactory(
      DashboardActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    this.module = module;
    this.distributorApiServiceProvider = distributorApiServiceProvider;
  }

  @Override
  public LogoutUseCase get() {
    // No memoization here, so every call asks both the provider and the module afresh.
    return providesDashboardActivityUseCase(module, distributorApiServiceProvider.get());
  }

  public static DashboardActivityModule_ProvidesDashboardActivityUseCaseFactory create(
      DashboardActivityModule module,
      Provider<DistributorApiService> distributorApiServiceProvider) {
    return new DashboardActivityModule_ProvidesDashboardActivityUseCaseFactory(module, distributorApiServiceProvider);
  }

  public static LogoutUseCase providesDashboardActivityUseCase(DashboardActivityModule instance,
      DistributorApiService distributorApiService) {
    // The message names the non-null rule being broken, which makes a module returning null easy
    // to trace.
    return Preconditions.checkNotNull(instance.providesDashboardActivityUseCase(distributorApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
