/*
 * Contract for fetching the product list as an RxJava Single, given the caller's token.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.model.productListResponse.ProductListResponse

import io.reactivex.Single

interface ProductListUseCase {
    fun execute(token: String): Single<ProductListResponse>
}
