/*
 * Implements the PIN change contract by handing the call to the injected API service and returning
 * its Single unchanged; only the token and the confirmed PIN are passed on.
 */
package com.rennovel.distributorapp.screen.profileActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

class ChangePinUseCaseImpl(val distributorApiService: DistributorApiService) :
    ChangePinUseCase {
    override fun execute(
        token: String,
        strOldPinActivity: String,
        strConfirmPinActivity: String
    ): Single<GenericResponse> {
        return distributorApiService.postChangePin(token, strConfirmPinActivity)
    }
}
