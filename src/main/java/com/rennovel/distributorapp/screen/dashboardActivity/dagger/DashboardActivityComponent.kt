/*
 * Dagger component for the dashboard screen. It depends on the app component for shared bindings,
 * uses DashboardActivityModule, and fills the activity's @Inject fields.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity

import dagger.Component

@DashboardActivityScope
@Component(dependencies = [DistributorAppComponent::class],
        modules = [DashboardActivityModule::class])
interface DashboardActivityComponent {
    fun inject(dashboardActivity: DashboardActivity)
}
