/*
 * Supplies a default-configured Gson, which NetworkModule turns into Retrofit's converter.
 */
package com.rennovel.distributorapp.network.builder

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonFactory {
    fun create(): Gson {
        return GsonBuilder().create()
    }
}
