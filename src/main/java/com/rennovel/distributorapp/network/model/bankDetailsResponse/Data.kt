/*
 * Holds one bank account record from the data list of BankDetailsResponse, filled by Gson from
 * matching JSON keys.
 */
package com.rennovel.distributorapp.network.model.bankDetailsResponse

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("accountname")
    var accountname: String,
    @SerializedName("accountnumber")
    var accountnumber: String,
    @SerializedName("bank_id")
    var bankId: String,
    @SerializedName("banklocation")
    var banklocation: String,
    @SerializedName("bankname")
    var bankname: String,
    @SerializedName("cityid")
    var cityid: String,
    @SerializedName("created_by")
    var createdBy: String,
    @SerializedName("created_on")
    var createdOn: String,
    @SerializedName("IFSC_CODE")
    var iFSCCODE: String,
    @SerializedName("image")
    var image: String
)
