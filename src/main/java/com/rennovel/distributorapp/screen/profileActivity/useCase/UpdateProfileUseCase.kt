/*
 * Contract for sending an updated name, address, email and phone for the given token, answered by
 * one asynchronous response.
 */
package com.rennovel.distributorapp.screen.profileActivity.useCase

import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse

import io.reactivex.Single

interface UpdateProfileUseCase {
    fun execute(token: String,strUserName: String,strUserAddress: String,strUserEmail: String,strUserPhone: String):Single<GenericResponse>
}
