/*
 * Defines the app-wide Dagger graph from the app, database and network modules; because it carries
 * DistributorAppScope, each scoped binding is built once per component instance. Its provision
 * methods hand those shared objects to holders of the component or to dependent components.
 */
package com.rennovel.distributorapp.app.dagger

import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.database.AppListDao
import com.rennovel.distributorapp.database.WebFilterDao
import com.rennovel.distributorapp.database.dagger.AppDatabaseModule
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.network.dagger.NetworkModule
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Component

import io.reactivex.disposables.CompositeDisposable

@DistributorAppScope
@Component(modules = [DistributorAppModule::class, AppDatabaseModule::class,NetworkModule::class])
interface DistributorAppComponent {

    fun distributorApp(): DistributorApp

    /**
     * One shared container: clearing it disposes every subscription any caller added.
     */
    fun distributorCompositeDisposable(): CompositeDisposable
    fun schedulerProvider(): AppSchedulerProvider

    fun distributorPreferences():DistributorAppPreferences

    fun distributorApiService():DistributorApiService

    fun webFilterDao(): WebFilterDao
    fun appListDao(): AppListDao
}
