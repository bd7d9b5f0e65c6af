/*
 * Supplies the application and app-wide helpers to the Dagger graph; the application comes through
 * the constructor, so it must be given when the component is built. Each provider is scoped,
 * making one instance per component.
 */
package com.rennovel.distributorapp.app.dagger

import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class DistributorAppModule(val distributorApp: DistributorApp) {

    @DistributorAppScope
    @Provides
    fun providesDistributorApp(): DistributorApp {
        return distributorApp
    }

    @DistributorAppScope
    @Provides
    fun providesDistributorAppPreferences():DistributorAppPreferences{
        // Wraps the same application instance that providesDistributorApp returns.
        return DistributorAppPreferences(distributorApp)
    }

    @DistributorAppScope
    @Provides
    fun provideCompositeDisposable():CompositeDisposable{
        return CompositeDisposable()
    }

    @DistributorAppScope
    @Provides
    fun provideSchedulerProvider():AppSchedulerProvider{
        return AppSchedulerProvider()
    }

}
