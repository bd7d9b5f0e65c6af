/*
 * Contract for fetching the credit limit as an RxJava Single, given the caller's token.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.model.creditLimitResponse.CreditLimitResponse

import io.reactivex.Single

interface CreditLimitUseCase {
    fun execute(token: String): Single<CreditLimitResponse>
}
