/*
 * Room access to the web_filter table: bulk insert that overwrites rows with matching ids, and a
 * property that reads every row.
 */
package com.rennovel.distributorapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WebFilterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg webFilters: WebFilter?)

    @get:Query("SELECT * FROM web_filter")
    val all: List<WebFilter>
}
