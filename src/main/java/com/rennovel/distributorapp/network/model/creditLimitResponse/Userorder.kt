/*
 * Nested in CreditLimitResponse; keeps the discount and minimum order amount as strings, so
 * callers parse any numbers themselves.
 */
package com.rennovel.distributorapp.network.model.creditLimitResponse

import com.google.gson.annotations.SerializedName

data class Userorder(
    @SerializedName("userdiscount")
    var userdiscount: String,
    @SerializedName("userminimumorderamt")
    var userminimumorderamt: String
)
