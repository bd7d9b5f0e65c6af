/*
 * Obtains the quote list for a given token as a Single MyQuotesListResponse.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.useCase

import com.rennovel.distributorapp.network.model.myQuoteList.MyQuotesListResponse

import io.reactivex.Single

interface MyQuoteListUseCase {
    fun execute(token: String):Single<MyQuotesListResponse>
}
