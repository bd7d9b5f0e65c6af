/*
 * Builds a string map from the product list and posts it with the token through
 * postSendDistributorQuote, returning that Single unchanged.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse
import com.rennovel.distributorapp.network.model.productListResponse.Data

import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

class SendDistributorQuoteUseCaseImpl(val distributorApiService: DistributorApiService) : SendDistributorQuoteUseCase {
    override fun execute(token: String,productList: ArrayList<Data>): Single<GenericResponse> {
        val data: HashMap<String, String> = HashMap()
        // Only products with a non-zero case count are sent, keyed as product[<id>]
        for (i in 0 until productList.size) {
            // This is plain string equality, so only the exact text "0" is skipped. For example,
            // product 12 with "3" cases adds the key product[12] with the value 3. A repeated
            // productId replaces the earlier entry, and an empty list posts an empty map.
            if (productList[i].selectedCase != "0") {
                data["product[" + productList[i].productId + "]"] = productList[i].selectedCase
            }
        }
        return distributorApiService.postSendDistributorQuote(token, data)
    }
}
