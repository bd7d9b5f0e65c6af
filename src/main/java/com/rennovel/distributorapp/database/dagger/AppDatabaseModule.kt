/*
 * Builds one Room database file named "sfty_db" for the app scope and provides its two DAOs from
 * it, so every DAO user shares that one database. The builder registers no migrations, so a schema
 * version change is handled by the destructive fallback.
 */
package com.rennovel.distributorapp.database.dagger

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.app.dagger.DistributorAppScope
import com.rennovel.distributorapp.database.AppDatabase
import com.rennovel.distributorapp.database.AppListDao
import com.rennovel.distributorapp.database.WebFilterDao
import dagger.Module
import dagger.Provides

@Module
class AppDatabaseModule {
    @Provides
    @DistributorAppScope
    fun provideAppDatabase(): AppDatabase = Room.databaseBuilder(DistributorApp.instance.applicationContext, AppDatabase::class.java, "sfty_db").fallbackToDestructiveMigration()
        .build()

    @Provides
    @DistributorAppScope
    fun provideAppListDao(appDatabase: AppDatabase): AppListDao = appDatabase.appListDao()

    @Provides
    @DistributorAppScope
    fun provideWebFilterDao(appDatabase: AppDatabase): WebFilterDao = appDatabase.webFilterDao()

    /**
     * Migration from schema version 1 to 2; it makes no changes to the database.
     */
    val migrationFromV1ToV2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }
}
