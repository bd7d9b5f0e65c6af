/*
 * Wraps a quote-view reply: its list of Data items, plus a msg and a type string.
 */
package com.rennovel.distributorapp.network.model.myQuotesView

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyQuotesViewResponse(
    @SerializedName("data")
    var `data`: List<Data>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
) : Serializable
