/*
 * Dagger component that fills the injected fields of PreviewDistributorOrderActivity, using
 * bindings from DistributorAppComponent and PreviewDistributorOrderActivityModule, with scoped
 * objects cached per component instance.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.PreviewDistributorOrderActivity
import dagger.Component

@PreviewDistributorOrderActivityScope
@Component(dependencies = [DistributorAppComponent::class],
    modules = [PreviewDistributorOrderActivityModule::class])
interface PreviewDistributorOrderActivityComponent {
    fun inject(previewDistributorOrderActivity: PreviewDistributorOrderActivity)
}
