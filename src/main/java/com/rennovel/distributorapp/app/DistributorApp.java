package com.rennovel.distributorapp.app;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.rennovel.distributorapp.app.dagger.DaggerDistributorAppComponent;
import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.app.dagger.DistributorAppModule;

/**
 * Written in Java so that callers reach the instance and the component both as properties
 * (DistributorApp.instance, .distributorAppComponent) and through their getters.
 */
public class DistributorApp extends MultiDexApplication {

    public static DistributorApp instance;

    public DistributorAppComponent distributorAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set first so anything run during the rest of onCreate can reach the
        // application through DistributorApp.instance.
        instance = this;
        Fresco.initialize(this);

        MultiDex.install(this);
        Stetho.initializeWithDefaults(this);
        // The component exists only after this line; reading the field earlier gives null.
        distributorAppComponent = DaggerDistributorAppComponent.builder()
                .distributorAppModule(new DistributorAppModule(this))
                .build();
    }

    public static DistributorApp getInstance() {
        return instance;
    }

    public DistributorAppComponent getDistributorAppComponent() {
        return distributorAppComponent;
    }
}
