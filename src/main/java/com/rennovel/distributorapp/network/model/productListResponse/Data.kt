/*
 * Describes one product row from the list response, plus the totalPrice, selected counts and
 * highLight flag for the user's choice; Serializable lets a row travel whole.
 */
package com.rennovel.distributorapp.network.model.productListResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName("availble_case")
    var availbleCase: Int,
    @SerializedName("pkt_per_cases")
    var pktPerCases: Int,
    @SerializedName("pkt_size")
    var pktSize: String,
    @SerializedName("pkt_size_type")
    var pktSizeType: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("productname")
    var productname: String,
    @SerializedName("tax")
    var tax: String,
    @SerializedName("categoryname")
    var categoryname: String,
    @SerializedName("totalPrice")
    var totalPrice: String = "0",
    @SerializedName("selectedCase")
    var selectedCase: String,
    @SerializedName("selectedPkt")
    var selectedPkt: String = "0",
    @SerializedName("highLight")
    var highLight: Boolean = false
):Serializable{
    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON keep these values:
     * counts 0, tax and selectedCase "0", totalPrice "0.00", other strings empty.
     */
    constructor():this(0,0,"","","","","","0","","0.00","0","0",false)
}
