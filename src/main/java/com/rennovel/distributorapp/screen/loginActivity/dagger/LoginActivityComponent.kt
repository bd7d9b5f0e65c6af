/*
 * Dagger component, scoped to LoginActivityScope, that injects LoginActivity from
 * LoginActivityModule bindings plus what DistributorAppComponent exposes.
 */
package com.rennovel.distributorapp.screen.loginActivity.dagger

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity

import dagger.Component

@LoginActivityScope
@Component(
    dependencies = [DistributorAppComponent::class],
    modules = [LoginActivityModule::class]
)
interface LoginActivityComponent {
    fun inject(loginActivity: LoginActivity)
}
