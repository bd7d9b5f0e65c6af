/*
 * Supplies a WebFilterDao from the module, which receives an AppDatabase fetched from
 * appDatabaseProvider on every get(). The provider is called before the module, so if the provider
 * fails, the module is never asked.
 */
package com.rennovel.distributorapp.database.dagger;

import com.rennovel.distributorapp.database.AppDatabase;
import com.rennovel.distributorapp.database.WebFilterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module on each get() and stores nothing; the component wraps it in DoubleCheck.
 */
public final class AppDatabaseModule_ProvideWebFilterDaoFactory implements Factory<WebFilterDao> {
  private final AppDatabaseModule module;

  /**
   * Same AppDatabase type as the AppListDao factory takes, so both DAOs come from one database
   * whenever both factories are given the same provider.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideWebFilterDaoFactory(
      AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WebFilterDao get() {
    return provideWebFilterDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideWebFilterDaoFactory create(
      AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideWebFilterDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Null from the module is rejected here with NullPointerException.
   */
  public static WebFilterDao provideWebFilterDao(AppDatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideWebFilterDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
