/*
 * Dagger module that wires the login screen: it hands back the view given to its constructor,
 * builds the presenter around that view and the use case, and builds the use case on the API
 * service. Preferences, disposables, schedulers and the API service are not provided here, so they
 * must come from the DistributorAppComponent dependency.
 */
package com.rennovel.distributorapp.screen.loginActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityContract
import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityPresenter
import com.rennovel.distributorapp.screen.loginActivity.useCase.LoginActivityUseCase
import com.rennovel.distributorapp.screen.loginActivity.useCase.LoginActivityUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

/**
 * Provides the following fields
 * 1) LoginActivity UI
 * 2) LoginActivity Presenter
 * 3) LoginActivity UseCase
 * */
@Module
class LoginActivityModule(val view: LoginActivityContract.View) {

    @LoginActivityScope
    @Provides
    fun providesLoginActivityView(): LoginActivityContract.View {
        return view
    }

    /**
     * Scoped, so one component instance shares a single presenter; it is built with the
     * constructor view directly, not through the provided View binding.
     */
    @LoginActivityScope
    @Provides
    fun provideLoginActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider,
        loginActivityUseCase: LoginActivityUseCase
    ): LoginActivityContract.Presenter {
        return LoginActivityPresenter(
            view,
            distributorAppPreferences,
            compositeDisposable,
            schedulerProvider,
            loginActivityUseCase
        )
    }

    /**
     * The use case only wraps DistributorApiService; the scope keeps one instance per component.
     */
    @LoginActivityScope
    @Provides
    fun providesLoginActivityUseCase(distributorApiService: DistributorApiService): LoginActivityUseCase {
        return LoginActivityUseCaseImpl(distributorApiService)
    }
}
