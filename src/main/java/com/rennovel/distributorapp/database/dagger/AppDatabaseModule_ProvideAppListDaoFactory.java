/*
 * Supplies an AppListDao that the module derives from an AppDatabase. Each get() first asks
 * appDatabaseProvider for a database and then passes it to the module's provideAppListDao, so the
 * DAO comes from whichever database that provider hands back.
 */
package com.rennovel.distributorapp.database.dagger;

import com.rennovel.distributorapp.database.AppDatabase;
import com.rennovel.distributorapp.database.AppListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class AppDatabaseModule_ProvideAppListDaoFactory implements Factory<AppListDao> {
  private final AppDatabaseModule module;

  /**
   * Resolved only inside get(), so constructing this factory asks for no database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideAppListDaoFactory(
      AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppListDao get() {
    return provideAppListDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideAppListDaoFactory create(
      AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideAppListDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static form for a caller that already holds the database; a null DAO throws
   * NullPointerException.
   */
  public static AppListDao provideAppListDao(AppDatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideAppListDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
