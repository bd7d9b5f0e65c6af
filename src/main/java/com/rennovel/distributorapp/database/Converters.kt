/*
 * Room type converters for images: stored bytes decode to a Bitmap, and a Drawable is encoded as
 * PNG bytes.
 */
package com.rennovel.distributorapp.database

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.room.TypeConverter

import java.io.ByteArrayOutputStream

class Converters {

    @TypeConverter
    fun byteArrayToBitmap(byteArray: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    @TypeConverter
    fun drawableToByteArray(icon: Drawable): ByteArray {
        // Throws ClassCastException unless icon is a BitmapDrawable.
        val bitmap = (icon as BitmapDrawable).bitmap
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
