/*
 * Dagger component that injects SplashActivity, taking shared bindings from the application
 * component and screen bindings from SplashActivityModule under SplashActivityScope.
 */
package com.rennovel.distributorapp.screen.splashActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.splashActivity.SplashActivity

import dagger.Component

@SplashActivityScope
@Component(
    dependencies = [DistributorAppComponent::class], modules = [SplashActivityModule::class]
)
interface SplashActivityComponent {
    fun inject(splashActivity: SplashActivity)
}
