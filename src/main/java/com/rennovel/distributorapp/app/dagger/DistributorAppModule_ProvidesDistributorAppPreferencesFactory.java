/*
 * Supplies the DistributorAppPreferences object to Dagger. Every get() calls the module afresh
 * through the static providesDistributorAppPreferences, and the factory caches nothing. That
 * static method can also be called without a factory instance, given a module.
 */
package com.rennovel.distributorapp.app.dagger;

import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributorAppModule_ProvidesDistributorAppPreferencesFactory
    implements Factory<DistributorAppPreferences> {
  private final DistributorAppModule module;

  public DistributorAppModule_ProvidesDistributorAppPreferencesFactory(DistributorAppModule module) {
    this.module = module;
  }

  @Override
  public DistributorAppPreferences get() {
    return providesDistributorAppPreferences(module);
  }

  public static DistributorAppModule_ProvidesDistributorAppPreferencesFactory create(DistributorAppModule module) {
    return new DistributorAppModule_ProvidesDistributorAppPreferencesFactory(module);
  }

  public static DistributorAppPreferences providesDistributorAppPreferences(DistributorAppModule module) {
    // A null from the module's method makes checkNotNull throw a NullPointerException with this
    // message, which stops injection at once instead of handing on a null preferences object.
    return Preconditions.checkNotNull(
        module.providesDistributorAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
