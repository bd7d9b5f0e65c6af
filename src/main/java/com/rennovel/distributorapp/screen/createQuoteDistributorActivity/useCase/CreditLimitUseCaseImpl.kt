/*
 * Implements CreditLimitUseCase by passing the token straight to
 * DistributorApiService.postCreditLimit and returning its Single unchanged; nothing is mapped or
 * scheduled here.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.creditLimitResponse.CreditLimitResponse

import io.reactivex.Single

class CreditLimitUseCaseImpl(val distributorApiService: DistributorApiService) : CreditLimitUseCase {
    override fun execute(token: String): Single<CreditLimitResponse> {
        return distributorApiService.postCreditLimit(token)
    }
}
