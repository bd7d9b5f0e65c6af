/*
 * Dagger component for the view-quotes screen: it adds its module's bindings to those exposed by
 * DistributorAppComponent and fills a ViewQuotesActivity's injected fields.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.viewQuotesActivity.ViewQuotesActivity
import dagger.Component

@ViewQuotesActivityScope
@Component(dependencies = [DistributorAppComponent::class], modules = [ViewQuotesActivityModule::class])
interface ViewQuotesActivityComponent {
    fun inject(viewQuotesActivity: ViewQuotesActivity)
}
