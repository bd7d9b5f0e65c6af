/*
 * Contract for fetching banner details as an RxJava Single, given the caller's token.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.model.bannerDetailResponse.BannerDetailResponse

import io.reactivex.Single

interface BannerDetailUseCase {
    fun execute(token: String): Single<BannerDetailResponse>
}
