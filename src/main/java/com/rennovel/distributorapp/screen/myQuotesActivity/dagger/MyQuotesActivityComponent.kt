/*
 * Dagger component for the quotes screen, drawing shared bindings from DistributorAppComponent.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.myQuotesActivity.MyQuotesActivity

import dagger.Component

@MyQuotesActivityScope
@Component(dependencies = [DistributorAppComponent::class], modules = [MyQuotesActivityModule::class])
interface MyQuotesActivityComponent {

    /**
     * Fills the activity's injected fields using this component's scoped bindings.
     */
    fun inject(myQuotesActivity: MyQuotesActivity)
}
