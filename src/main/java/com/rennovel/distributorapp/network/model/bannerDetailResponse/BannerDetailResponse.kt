/*
 * Holds a banner-detail reply parsed by Gson: a list of Data entries plus image URL, message and
 * type strings.
 */
package com.rennovel.distributorapp.network.model.bannerDetailResponse

import com.google.gson.annotations.SerializedName

data class BannerDetailResponse(
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("type")
    var type: String
)
