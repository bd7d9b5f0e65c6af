/*
 * Builds form fields from a product list and posts them, together with the token, through
 * DistributorApiService, returning that call's Single.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse
import com.rennovel.distributorapp.network.model.productListResponse.Data

import io.reactivex.Single

class SendCustomerQuoteUseCaseImpl(val distributorApiService: DistributorApiService) :
    SendCustomerQuoteUseCase {

    override
    fun execute(token: String, productList: ArrayList<Data>): Single<GenericResponse> {

        // Field names are built from product ids, so a repeated productId overwrites its earlier
        // entries. An empty list still posts an empty map.
        val hashMap = hashMapOf<String, String>()

        // Only products with a non-zero case or packet quantity are sent
        for (i in 0..productList.size - 1) {
            // Quantities are compared as strings, so only the exact text "0" counts as zero. For
            // example, id 12 with case "2" and packet "0" gives product[12]=2 and
            // product_pkt[12]=0.
            if (productList[i].selectedCase != "0" || productList[i].selectedPkt != "0") {
                hashMap.put(
                    "product[".plus(productList[i].productId).plus("]"),
                    productList[i].selectedCase
                )
                hashMap.put(
                    "product_pkt[".plus(productList[i].productId).plus("]"),
                    productList[i].selectedPkt
                )
            }
        }

        return distributorApiService.postSendCustomerQuote(token, hashMap)
    }
}
