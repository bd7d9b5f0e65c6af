package com.rennovel.distributorapp.screen.loginActivity.useCase

import com.rennovel.distributorapp.network.model.loginResponse.LoginResponse

import io.reactivex.Single

/*
* This interface helps to create contract with methods using which 'UI' can communicate with ApiController.
* Normally it has an abstract method 'execute' which retrieves data from ApiController call and send it to Presenter.
* */
interface LoginActivityUseCase {
    /**
     * Arguments are sent in this order. Callers subscribe and choose the threads.
     */
    fun execute(
        tempToken: String,
        userName: String,
        password: String,
        registerId: String
    ): Single<LoginResponse>
}
