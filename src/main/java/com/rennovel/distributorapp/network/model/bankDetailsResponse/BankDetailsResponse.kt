/*
 * Gson fills this reply from JSON keys named in each SerializedName, and data carries the list of
 * Data records.
 */
package com.rennovel.distributorapp.network.model.bankDetailsResponse

import com.google.gson.annotations.SerializedName

data class BankDetailsResponse(
    @SerializedName("data")
    var `data`: List<Data>,
    @SerializedName("imageurl")
    var imageurl: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String,
)
