/*
 * Holds a credit-limit reply parsed by Gson: data, msg and type arrive as strings, and the
 * userorder object maps to Userorder.
 */
package com.rennovel.distributorapp.network.model.creditLimitResponse

import com.google.gson.annotations.SerializedName

data class CreditLimitResponse(
    @SerializedName("data")
    var `data`: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("userorder")
    var userorder: Userorder
)
