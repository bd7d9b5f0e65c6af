/*
 * Wraps the list reply: Gson fills data with Data records, next to the msg and type strings.
 */
package com.rennovel.distributorapp.network.model.myQuoteList

import com.google.gson.annotations.SerializedName

data class MyQuotesListResponse(
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
)
