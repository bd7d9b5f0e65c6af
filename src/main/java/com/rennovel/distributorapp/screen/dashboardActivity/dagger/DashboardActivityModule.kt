/*
 * Supplies the dashboard's view, presenter and logout use case, each scoped to
 * DashboardActivityScope, so one component instance yields one presenter and one use case. The
 * module is built with the activity itself, and that view goes both to the View binding and
 * straight into the presenter. The preferences, CompositeDisposable, scheduler provider and
 * DistributorApiService parameters are not provided here and have to come from the app component
 * dependency.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityContract
import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityPresenter
import com.rennovel.distributorapp.screen.dashboardActivity.useCase.LogoutUseCase
import com.rennovel.distributorapp.screen.dashboardActivity.useCase.LogoutUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class DashboardActivityModule (val view: DashboardActivityContract.View){

    @DashboardActivityScope
    @Provides
    fun providesDashboardActivityView():DashboardActivityContract.View{
        return view
    }

    @DashboardActivityScope
    @Provides
    fun provideDashboardActivityPresenter(
            distributorAppPreferences: DistributorAppPreferences,
            compositeDisposable: CompositeDisposable,
            schedulerProvider: AppSchedulerProvider,
            logoutUseCase: LogoutUseCase): DashboardActivityContract.Presenter {
        // Uses the view field directly, which is the same object that
        // providesDashboardActivityView returns.
        return DashboardActivityPresenter(view, distributorAppPreferences, compositeDisposable, schedulerProvider, logoutUseCase)
    }

    @DashboardActivityScope
    @Provides
    fun providesDashboardActivityUseCase(distributorApiService: DistributorApiService): LogoutUseCase {
        // The logout use case makes its calls through the injected API service.
        return LogoutUseCaseImpl(distributorApiService)
    }
}
