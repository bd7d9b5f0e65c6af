/*
 * Room row for one URL in the web_filter table, keyed by its integer id.
 */
package com.rennovel.distributorapp.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "web_filter")
data class WebFilter(@PrimaryKey val id: Int, @ColumnInfo(name = "url") val url: String)
