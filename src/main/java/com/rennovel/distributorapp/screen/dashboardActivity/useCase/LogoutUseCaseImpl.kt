/*
 * Implements logging out by passing the token straight to the API service's logout call. It
 * returns that call's Single without adding threading, mapping or error handling.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

class LogoutUseCaseImpl(val distributorApiService: DistributorApiService):LogoutUseCase {
    override fun execute(token: String): Single<GenericResponse> {
       return distributorApiService.postLogout(token)
    }
}
