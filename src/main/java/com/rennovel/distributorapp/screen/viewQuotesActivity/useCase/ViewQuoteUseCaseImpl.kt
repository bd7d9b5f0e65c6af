/*
 * Fulfils the quote-view request by passing the token and quote id straight to the API service's
 * postViewQuote and returning its Single unchanged.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.myQuotesView.MyQuotesViewResponse

import io.reactivex.Single

class ViewQuoteUseCaseImpl(val distributorApiService: DistributorApiService) : ViewQuoteUseCase {
    override fun execute(token: String, orderId: String): Single<MyQuotesViewResponse> {
        return distributorApiService.postViewQuote(token, orderId)
    }
}
