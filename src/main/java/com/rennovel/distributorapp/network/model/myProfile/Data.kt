/*
 * Holds a user's profile details, which Gson fills from the data object of a profile reply.
 */
package com.rennovel.distributorapp.network.model.myProfile

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("address")
    var address: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("username")
    var username: String,
    @SerializedName("gstno")
    var gstno: String
)
