/*
 * Implements BannerDetailUseCase by passing the token straight to
 * DistributorApiService.postBannerDetail and returning its Single unchanged; nothing is mapped or
 * scheduled here.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.bannerDetailResponse.BannerDetailResponse

import io.reactivex.Single

class BannerDetailUseCaseImpl(val distributorApiService: DistributorApiService) : BannerDetailUseCase {
    override fun execute(token: String): Single<BannerDetailResponse> {
        return distributorApiService.postBannerDetail(token)
    }
}
