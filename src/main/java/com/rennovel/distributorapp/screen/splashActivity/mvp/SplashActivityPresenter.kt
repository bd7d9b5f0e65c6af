/*
 * Drives the splash screen: onCreate shows the view, then starts a 3000 ms RxJava timer whose tick
 * is observed on the main-thread scheduler, where the stored token picks the next screen. The
 * notification action string is passed unchanged to whichever navigation method runs. The timer's
 * Disposable goes into the shared CompositeDisposable so that onDestroy can cancel it.
 */
package com.rennovel.distributorapp.screen.splashActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.util.DistributorAppPreferences

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SplashActivityPresenter(val view: SplashActivityContract.View, val distributorAppPreferences: DistributorAppPreferences, val compositeDisposable: CompositeDisposable,
                              val schedulerProvider: AppSchedulerProvider, val distributorApiService: DistributorApiService) : SplashActivityContract.Presenter
{
    override fun onCreate(strActionNotification: String)
    {
        view.initView()
        // After a short delay, go to login when no token is stored, otherwise to the dashboard
        var disposable: Disposable = Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread()).subscribe {
            // The comparison ignores case, so only an empty token counts as having none.
            if (distributorAppPreferences.token.equals("", true))
            {
                view.navigateToLoginActivity(strActionNotification)
            }
            else
            {
                view.navigateToDashboardActivity(strActionNotification)
            }
        }
        compositeDisposable.add(disposable)
    }

    override fun onDestroy()
    {
        // Clearing disposes the pending timer, so a splash closed within 3000 ms never navigates;
        // unlike dispose, clear leaves the composite usable for later adds.
        compositeDisposable.clear()

    }
}
