/*
 * Models one product line of a quote as Gson reads it from JSON. Every amount, count and flag
 * arrives as a String, so callers must parse the numbers themselves.
 */
package com.rennovel.distributorapp.network.model.myQuotesView

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Kotlin types every field as non-null, but Gson can still leave one null when its key is missing
 * from the JSON.
 */
data class Data(
    @SerializedName("orderid")
    var orderid: String,
    @SerializedName("prd_name")
    var prdName: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("product_ord_id")
    var productOrdId: String,
    @SerializedName("stock_availble")
    var stockAvailble: String,
    @SerializedName("tax")
    var tax: String,
    @SerializedName("total_case")
    var totalCase: String,
    @SerializedName("total_kg")
    var totalKg: String,
    @SerializedName("total_packets")
    var totalPackets: String,
    @SerializedName("total_price")
    var totalPrice: String
) : Serializable
