/*
 * Contract for submitting a quote from a token and the full product list, returning the server's
 * GenericResponse as an RxJava Single.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse
import com.rennovel.distributorapp.network.model.productListResponse.Data

import io.reactivex.Single

import java.util.ArrayList

interface SendDistributorQuoteUseCase {
    fun execute(token: String,productList: ArrayList<Data>): Single<GenericResponse>
}
