/*
 * Wraps a profile reply: Gson decodes the nested data object into Data beside msg and type.
 */
package com.rennovel.distributorapp.network.model.myProfile

import com.google.gson.annotations.SerializedName

data class MyProfileResponse(
    @SerializedName("data")
    var data: Data,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
)
