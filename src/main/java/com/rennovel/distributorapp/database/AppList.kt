/*
 * Room row for one app in the apps table, keyed by packageName so a package has at most one row;
 * defaults on every field let Room build it with no arguments.
 */
package com.rennovel.distributorapp.database

import android.graphics.drawable.Drawable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import java.io.Serializable

@Entity(
    tableName = "apps"
)
@TypeConverters(Converters::class)
data class AppList(
    @ColumnInfo(name = "name") var name: String = "",
    @Ignore var icon: Drawable? = null,
    @PrimaryKey @ColumnInfo(name = "packageName") var packageName: String = "",
    @ColumnInfo(name = "lastTimeUsed") var lastTimeUsed: String = "",
    @ColumnInfo(name = "usageTime") var usageTime: String = "",
    @ColumnInfo(name = "label") var label: String = "",
    @ColumnInfo(name = "icon") var bitmapData: ByteArray? = null
) : Serializable
