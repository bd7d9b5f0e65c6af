/*
 * One Data entry of BannerDetailResponse; Gson fills image, products and schemename from the
 * matching JSON keys.
 */
package com.rennovel.distributorapp.network.model.bannerDetailResponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("image")
    var image: String,
    @SerializedName("products")
    var products: String,
    @SerializedName("schemename")
    var schemename: String
)
