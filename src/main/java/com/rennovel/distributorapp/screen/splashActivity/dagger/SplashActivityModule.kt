/*
 * Dagger module built with the activity itself as the view, so each module instance serves one
 * screen. It hands that view out directly and builds the presenter from it, plus preferences, a
 * disposable container, a scheduler provider and the API service taken from the graph. Both
 * bindings carry SplashActivityScope, so within one component the view and presenter are each
 * created once and then shared.
 */
package com.rennovel.distributorapp.screen.splashActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityContract
import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityPresenter
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class SplashActivityModule(val view: SplashActivityContract.View) {
    // Provides the view as it is, within @SplashActivityScope
    @SplashActivityScope
    @Provides
    fun providesSplashActivityView(): SplashActivityContract.View {
        return view
    }

    // Provides the SplashActivityPresenter for this view
    @SplashActivityScope
    @Provides
    fun provideSplashActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider,
        distributorApiService: DistributorApiService
    ): SplashActivityContract.Presenter {
        return SplashActivityPresenter(
            this.view,
            distributorAppPreferences,
            compositeDisposable,
            schedulerProvider,
            distributorApiService
        )
    }
}
