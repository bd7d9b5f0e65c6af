/*
 * Declares the contract for logging out: it takes a token and returns a single generic server
 * response.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.useCase

import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

interface LogoutUseCase {
    fun execute(token: String): Single<GenericResponse>
}
