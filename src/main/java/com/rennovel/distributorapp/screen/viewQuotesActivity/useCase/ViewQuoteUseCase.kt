package com.rennovel.distributorapp.screen.viewQuotesActivity.useCase

import com.rennovel.distributorapp.network.model.myQuotesView.MyQuotesViewResponse

import io.reactivex.Single

/**
 * Requests the lines of the quote with this id under the token. Emits one response or an error.
 */
interface ViewQuoteUseCase {
    fun execute(token: String, orderId: String): Single<MyQuotesViewResponse>
}
