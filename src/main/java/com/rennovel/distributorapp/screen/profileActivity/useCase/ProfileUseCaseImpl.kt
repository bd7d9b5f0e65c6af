/*
 * Fetches the profile by forwarding the token to the API service's view-profile call and returning
 * that Single as is, with no scheduling or mapping here.
 */
package com.rennovel.distributorapp.screen.profileActivity.useCase

import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.model.myProfile.MyProfileResponse

import io.reactivex.Single

class ProfileUseCaseImpl(
    val distributorApiService: DistributorApiService
) : ProfileUseCase {
    override fun execute(token: String): Single<MyProfileResponse> {
        return distributorApiService.postViewProfile(token)
    }
}
