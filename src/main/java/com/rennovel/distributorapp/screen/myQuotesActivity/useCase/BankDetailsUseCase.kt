/*
 * Turns a token into a BankDetailsResponse, which arrives through an RxJava Single.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.useCase

import com.rennovel.distributorapp.network.model.bankDetailsResponse.BankDetailsResponse

import io.reactivex.Single

interface BankDetailsUseCase {
    fun execute(token:String): Single<BankDetailsResponse>
}
