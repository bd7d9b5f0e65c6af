/*
 * Room database for the web_filter and apps tables at schema version 1, handing out one DAO per
 * table.
 */
package com.rennovel.distributorapp.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [WebFilter::class, AppList::class], version = 1, exportSchema = false
)

abstract class AppDatabase : RoomDatabase() {

    abstract fun webFilterDao(): WebFilterDao
    abstract fun appListDao(): AppListDao
}
