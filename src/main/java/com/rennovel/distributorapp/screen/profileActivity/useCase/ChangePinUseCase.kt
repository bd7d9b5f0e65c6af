/*
 * Contract for requesting a PIN change with a session token and the old and confirmed PIN values,
 * answered asynchronously.
 */
package com.rennovel.distributorapp.screen.profileActivity.useCase

import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

interface ChangePinUseCase {
    fun execute(token: String, strOldPinActivity: String, strConfirmPinActivity: String): Single<GenericResponse>
}
