/*
 * Gson maps the JSON keys data, msg and type onto this product list wrapper.
 */
package com.rennovel.distributorapp.network.model.productListResponse

import com.google.gson.annotations.SerializedName

data class ProductListResponse(
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
)
