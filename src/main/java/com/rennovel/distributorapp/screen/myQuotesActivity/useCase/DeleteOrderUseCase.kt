/*
 * Requests deletion of the order orderId using token; the outcome arrives as a Single.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.useCase

import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

interface DeleteOrderUseCase {
    fun execute(token:String,orderId:String):Single<GenericResponse>
}
