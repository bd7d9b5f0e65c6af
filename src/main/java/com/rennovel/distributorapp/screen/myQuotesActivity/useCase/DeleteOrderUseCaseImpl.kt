/*
 * Deletes an order by handing both arguments straight to DistributorApiService.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

class DeleteOrderUseCaseImpl(val distributorApiService: DistributorApiService) :DeleteOrderUseCase{
    override fun execute(token: String,orderId:String): Single<GenericResponse> {
        // Argument order matters here: token and orderId are both Strings, so swapping them would
        // still compile. The Single is returned untransformed.
        return distributorApiService.postDeleteOrder(token,orderId)
    }
}
