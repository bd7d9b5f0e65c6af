/*
 * Contract for fetching product categories as an RxJava Single, given the caller's token.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.model.productCategoryResponse.ProductCategoryResponse

import io.reactivex.Single

interface ProductCategoryUseCase {
    fun execute(token: String): Single<ProductCategoryResponse>
}
