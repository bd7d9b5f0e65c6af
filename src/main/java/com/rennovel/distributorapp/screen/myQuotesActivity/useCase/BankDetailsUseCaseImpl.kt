/*
 * Provides bank details by delegating directly to the injected DistributorApiService.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.bankDetailsResponse.BankDetailsResponse

import io.reactivex.Single

class BankDetailsUseCaseImpl(val distributorApiService: DistributorApiService):BankDetailsUseCase {
    override fun execute(token:String): Single<BankDetailsResponse> {
        // The service's Single is returned as is, with no scheduler or error mapping added, so
        // callers choose both.
        return distributorApiService.postBankDetails(token)
    }
}
