/*
 * Dagger component that builds the profile screen's graph from ProfileActivityModule plus bindings
 * exposed by DistributorAppComponent, then injects ProfileActivity.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity
import dagger.Component

@ProfileActivityScope
@Component(dependencies = [DistributorAppComponent::class], modules = [ProfileActivityModule::class])

interface ProfileActivityComponent {
    fun inject(profileActivity: ProfileActivity)
}
