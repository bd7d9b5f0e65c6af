/*
 * Hands the application object to Dagger. Each get() goes through the static
 * providesDistributorApp, which asks the module again every time. The factory keeps only the
 * module, never a result.
 */
package com.rennovel.distributorapp.app.dagger;

import com.rennovel.distributorapp.app.DistributorApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributorAppModule_ProvidesDistributorAppFactory implements Factory<DistributorApp> {
  private final DistributorAppModule module;

  public DistributorAppModule_ProvidesDistributorAppFactory(DistributorAppModule module) {
    this.module = module;
  }

  @Override
  public DistributorApp get() {
    return providesDistributorApp(module);
  }

  public static DistributorAppModule_ProvidesDistributorAppFactory create(DistributorAppModule module) {
    return new DistributorAppModule_ProvidesDistributorAppFactory(module);
  }

  public static DistributorApp providesDistributorApp(DistributorAppModule module) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message,
    // so injection fails here and no null field is left behind.
    return Preconditions.checkNotNull(
        module.providesDistributorApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
