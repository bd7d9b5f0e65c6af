/*
 * Contract for fetching a profile for the given token as one asynchronous result.
 */
package com.rennovel.distributorapp.screen.profileActivity.useCase

import com.rennovel.distributorapp.network.model.myProfile.MyProfileResponse

import io.reactivex.Single

interface ProfileUseCase {
    fun execute(token: String): Single<MyProfileResponse>
}
