/*
 * Dagger component for the customer quote screen. It draws shared dependencies from
 * DistributorAppComponent, adds the module's screen bindings, and fills the activity's injected
 * fields.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity

import dagger.Component

@CreateQuoteCustomerActivityScope
@Component(dependencies = [DistributorAppComponent::class], modules = [CreateQuoteCustomerActivityModule::class])
interface CreateQuoteCustomerActivityComponent {

    fun inject(createQuoteCustomerActivity: CreateQuoteCustomerActivity)
}
