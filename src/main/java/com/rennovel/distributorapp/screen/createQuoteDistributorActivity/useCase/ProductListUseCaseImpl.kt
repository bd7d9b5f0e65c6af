/*
 * Implements ProductListUseCase by passing the token straight to
 * DistributorApiService.postProductList and returning its Single unchanged; nothing is mapped or
 * scheduled here.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.productListResponse.ProductListResponse

import io.reactivex.Single

class ProductListUseCaseImpl(val distributorApiService: DistributorApiService) : ProductListUseCase {
    override fun execute(token: String): Single<ProductListResponse> {
        return distributorApiService.postProductList(token)
    }
}
