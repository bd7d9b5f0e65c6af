/*
 * Holds a server reply's message and type, which Gson fills from matching JSON keys.
 */
package com.rennovel.distributorapp.network.model.genericResponse

import com.google.gson.annotations.SerializedName

data class GenericResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
)
