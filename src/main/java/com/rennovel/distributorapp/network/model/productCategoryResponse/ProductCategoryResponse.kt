/*
 * Gson maps the JSON keys data, msg and type onto this category response wrapper.
 */
package com.rennovel.distributorapp.network.model.productCategoryResponse

import com.google.gson.annotations.SerializedName

data class ProductCategoryResponse(
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
)
