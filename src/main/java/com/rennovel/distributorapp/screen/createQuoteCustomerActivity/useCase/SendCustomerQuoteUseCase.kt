/*
 * Contract for submitting a customer's selected products with a token; the returned Single emits
 * the server's GenericResponse.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase

import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse
import com.rennovel.distributorapp.network.model.productListResponse.Data

import io.reactivex.Single

interface SendCustomerQuoteUseCase {

    fun execute(
        token: String, productList: ArrayList<Data>
    ): Single<GenericResponse>
}
