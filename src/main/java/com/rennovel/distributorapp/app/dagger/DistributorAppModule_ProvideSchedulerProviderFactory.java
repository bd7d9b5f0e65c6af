/*
 * Adapts DistributorAppModule.provideSchedulerProvider to the Factory interface. create keeps the
 * module, get delegates to the static helper, and the helper invokes the module method, throwing
 * NullPointerException with the stated message if it returns null. Because the component wraps
 * this factory in DoubleCheck, all callers of one component share one AppSchedulerProvider.
 */
package com.rennovel.distributorapp.app.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributorAppModule_ProvideSchedulerProviderFactory
    implements Factory<AppSchedulerProvider> {
  private final DistributorAppModule module;

  public DistributorAppModule_ProvideSchedulerProviderFactory(DistributorAppModule module) {
    this.module = module;
  }

  @Override
  public AppSchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static DistributorAppModule_ProvideSchedulerProviderFactory create(DistributorAppModule module) {
    return new DistributorAppModule_ProvideSchedulerProviderFactory(module);
  }

  public static AppSchedulerProvider provideSchedulerProvider(DistributorAppModule module) {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
