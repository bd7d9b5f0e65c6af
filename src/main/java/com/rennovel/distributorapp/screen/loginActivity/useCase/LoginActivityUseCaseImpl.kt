/*
 * Implements the login use case by passing all four arguments unchanged to
 * DistributorApiService.postLogin and returning its Single as is, with no scheduling or mapping;
 * the presenter chooses the threads.
 */
package com.rennovel.distributorapp.screen.loginActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.loginResponse.LoginResponse

import io.reactivex.Single

class LoginActivityUseCaseImpl(val distributorApiService: DistributorApiService)
    : LoginActivityUseCase{

    override fun execute(
        tempToken: String,
        userName: String,
        password: String,
        registerId: String
    ): Single<LoginResponse> {
        return distributorApiService.postLogin(
            tempToken,
            userName,
            password,
            registerId
        )
    }

}
