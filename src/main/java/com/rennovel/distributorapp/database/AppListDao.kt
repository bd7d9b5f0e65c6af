/*
 * Room queries for the apps table: reads return every row, and both inserts replace any existing
 * row with the same packageName rather than failing.
 */
package com.rennovel.distributorapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppListDao {
    @Query("SELECT * FROM apps")
    fun getAllAppList(): List<AppList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appList: AppList?)

    @Update
    fun update(appList: AppList)

    @Delete
    fun delete(appList: AppList?)

    @Query("DELETE FROM apps")
    fun deleteAll()

    /**
     * Removes the row whose packageName matches; a null or unknown id deletes nothing.
     */
    @Query("DELETE FROM apps WHERE packageName=:packageId")
    fun deleteByPackageId(packageId: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg arrayOfAppLists: AppList?)
}
