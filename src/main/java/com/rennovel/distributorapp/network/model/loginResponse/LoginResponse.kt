/*
 * Carries a login reply decoded by Gson, including the token and the user's name, phone and type.
 */
package com.rennovel.distributorapp.network.model.loginResponse

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("phonenumber")
    var phonenumber: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("user_type")
    var userType: String,
    @SerializedName("username")
    var username: String
)
