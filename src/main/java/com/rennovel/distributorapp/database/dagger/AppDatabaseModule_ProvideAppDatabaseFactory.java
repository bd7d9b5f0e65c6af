/*
 * Supplies an AppDatabase by forwarding each get() to the module's provideAppDatabase, which takes
 * no inputs here.
 */
package com.rennovel.distributorapp.database.dagger;

import com.rennovel.distributorapp.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  public AppDatabaseModule_ProvideAppDatabaseFactory(
      AppDatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static AppDatabaseModule_ProvideAppDatabaseFactory create(
      AppDatabaseModule module) {
    return new AppDatabaseModule_ProvideAppDatabaseFactory(module);
  }

  /**
   * Static so a caller holding the module can resolve the database without a factory object; a
   * null from the module is turned into a NullPointerException carrying the message below.
   */
  public static AppDatabase provideAppDatabase(AppDatabaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
