/*
 * Sends a profile update by passing the token and the four field values, in the same order, to the
 * API service and returning its Single untouched; no validation or threading happens here.
 */
package com.rennovel.distributorapp.screen.profileActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

class UpdateProfileUseCaseImpl(val distributorApiService: DistributorApiService) : UpdateProfileUseCase {
    override fun execute(token: String, strUserName: String, strUserAddress: String, strUserEmail: String, strUserPhone: String): Single<GenericResponse> {
        return distributorApiService.postUpdateProfile(token, strUserName, strUserAddress, strUserEmail, strUserPhone)
    }
}
