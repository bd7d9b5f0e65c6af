/*
 * Holds one record from a list reply, filled by Gson from a JSON object whose keys are bound by
 * @SerializedName. Every field, including prices, discount and dates, is a String.
 */
package com.rennovel.distributorapp.network.model.myQuoteList

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as totalprice and finalamount must be parsed before any arithmetic. Gson sets
 * fields by reflection, so a missing key can leave a non-null property null.
 */
data class Data(
    @SerializedName("created_by")
    var createdBy: String,
    @SerializedName("created_on")
    var createdOn: String,
    @SerializedName("discount")
    var discount: String,
    @SerializedName("finalamount")
    var finalamount: String,
    @SerializedName("order_from")
    var orderFrom: String,
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("ordernumber")
    var ordernumber: String,
    @SerializedName("totalprice")
    var totalprice: String,
    @SerializedName("user_type")
    var userType: String,
    @SerializedName("vendorname")
    var vendorname: String,
    @SerializedName("order_status")
    var orderStatus: String
)
