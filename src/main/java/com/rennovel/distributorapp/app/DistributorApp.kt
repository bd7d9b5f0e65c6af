package com.rennovel.distributorapp.app

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.stetho.Stetho
import com.rennovel.distributorapp.app.dagger.DaggerDistributorAppComponent
import com.rennovel.distributorapp.app.dagger.DistributorAppComponent
import com.rennovel.distributorapp.app.dagger.DistributorAppModule

class DistributorApp : MultiDexApplication() {


    lateinit var distributorAppComponent: DistributorAppComponent

    override fun onCreate() {
        super.onCreate()
        // instance is set first so anything run during the rest of onCreate can reach the
        // application through the companion.
        instance = this
        Fresco.initialize(this)

        MultiDex.install(this)
        Stetho.initializeWithDefaults(this)
        // The component exists only after this line; reading the lateinit property earlier throws.
        distributorAppComponent = DaggerDistributorAppComponent.builder()
                .distributorAppModule(DistributorAppModule(this))
                .build()
    }


    companion object {
        lateinit var instance: DistributorApp
    }
}
