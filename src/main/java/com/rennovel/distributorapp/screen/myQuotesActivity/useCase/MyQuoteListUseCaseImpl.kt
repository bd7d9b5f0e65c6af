/*
 * Provides the quote list by delegating directly to DistributorApiService.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.myQuoteList.MyQuotesListResponse

import io.reactivex.Single

class MyQuoteListUseCaseImpl(val distributorApiService: DistributorApiService): MyQuoteListUseCase {
    override fun execute(token: String): Single<MyQuotesListResponse> {
        // The Single is returned as is, so subscribers get the service's response or error without
        // any mapping.
        return distributorApiService.postMyQuoteList(token)
    }
}
