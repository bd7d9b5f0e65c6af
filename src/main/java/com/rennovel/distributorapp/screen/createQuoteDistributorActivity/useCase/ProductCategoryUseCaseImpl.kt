/*
 * Implements ProductCategoryUseCase by passing the token straight to
 * DistributorApiService.postProductCategory and returning its Single unchanged; nothing is mapped
 * or scheduled here.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.productCategoryResponse.ProductCategoryResponse

import io.reactivex.Single

class ProductCategoryUseCaseImpl(val distributorApiService: DistributorApiService) : ProductCategoryUseCase {
    override fun execute(token: String): Single<ProductCategoryResponse> {
        return distributorApiService.postProductCategory(token)
    }
}
