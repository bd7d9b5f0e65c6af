/*
 * Holds one category name that Gson reads from the category response.
 */
package com.rennovel.distributorapp.network.model.productCategoryResponse

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("categoryName")
    var categoryName: String
)
