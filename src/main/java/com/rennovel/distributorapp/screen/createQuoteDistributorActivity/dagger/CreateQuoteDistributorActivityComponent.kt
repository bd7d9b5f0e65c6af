/*
 * Dagger component for the create-quote screen, drawing app-wide objects from
 * DistributorAppComponent and screen bindings from the module; inject fills the activity's @Inject
 * members.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity

import dagger.Component

@CreateQuoteDistributorActivityScope
@Component(dependencies = [DistributorAppComponent::class], modules = [CreateQuoteDistributorActivityModule::class])
interface CreateQuoteDistributorActivityComponent {
    fun inject(createQuoteDistributorActivity: CreateQuoteDistributorActivity)
}
