/*
 * Dagger component that builds the order preview screen's graph from the bindings of
 * DistributorAppComponent and PreviewCustomerOrderActivityModule, then injects them into a
 * PreviewCustomerOrderActivity.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.PreviewCustomerOrderActivity

import dagger.Component

@PreviewCustomerOrderActivityScope
@Component(dependencies = [(DistributorAppComponent::class)], modules = [(PreviewCustomerOrderActivityModule::class)])
interface PreviewCustomerOrderActivityComponent {
    fun inject(previewCustomerOrderActivity: PreviewCustomerOrderActivity)
}
