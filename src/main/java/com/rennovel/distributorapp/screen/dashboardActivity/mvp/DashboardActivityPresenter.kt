/*
 * Handles dashboard events by reading the user type and token from preferences and deciding where
 * to navigate. Logout is the only asynchronous path. The use case runs on the io scheduler and is
 * observed on the main thread. The progress bar is shown on subscribe and hidden in doFinally, and
 * the subscription is added to the shared CompositeDisposable. On a success response, login data
 * is cleared before the view navigates to login. Any other response, or an error, shows a message
 * and leaves the user logged in.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse
import com.rennovel.distributorapp.screen.dashboardActivity.useCase.LogoutUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class DashboardActivityPresenter (val view: DashboardActivityContract.View,
                                  val distributorAppPreferences: DistributorAppPreferences,
                                  val compositeDisposable: CompositeDisposable,
                                  val schedulerProvider: AppSchedulerProvider,
                                  val logoutUseCase: LogoutUseCase):DashboardActivityContract.Presenter{
    override fun onCreate() {
        view.initView()
        // Runs after initView, so the user-type text view already exists.
        view.setUserType(distributorAppPreferences.userType)
    }

    override fun onClickProfile() {
        view.navigateToMyProfileActivity()
    }

    // Distributors and customers get different quote forms
    override fun onClickSubmit() {
        // The comparison ignores case, so "distributor" also picks the distributor form. A null
        // userType gives false and falls to the customer form.
        if (distributorAppPreferences.userType.equals("Distributor",true))
            view.navigateToCreateQuoteDistributorActivity()
        else
            view.navigateToCreateQuoteCustomerActivity()
    }

    override fun onClickLogout() {
        // With no stored token, nothing happens: no request, no progress bar and no message.
        val token = distributorAppPreferences.token
        if (token != null) callLogoutApi(token)
    }

    private fun callLogoutApi(token: String) {
        // The network call runs on io, and the callbacks below run on the main thread so they can
        // touch the view.
        val subscribe = logoutUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable?) {
                        // Runs when subscribe is called, that is, on the thread handling the
                        // logout click.
                        view.showProgressBar()
                    }
                })
                .doFinally(object : Action {
                    override fun run() {
                        // doFinally runs after success, error or disposal, so the progress bar is
                        // hidden in every case.
                        view.hideProgressBar()
                    }

                })
                .subscribe(object : Consumer<GenericResponse> {
                    override fun accept(response: GenericResponse?) {
                        // The type is compared ignoring case. Any type other than "success" shows
                        // the server's msg and keeps the stored login data.
                        if (response != null && response.type.equals("success", true)) {
                            // Cleared before navigating, so the login screen starts without the
                            // old token.
                            distributorAppPreferences.clearLoginData()
                            view.logoutAndNavigateToLoginActivity()
                        } else
                            view.showMessage(response!!.msg)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        // The user sees the error and stays logged in.
                        t?.printStackTrace()
                        // Falls back to the throwable's string form when it has no message.
                        view.showMessage(t?.message ?: t.toString())
                    }
                })

        // Disposing the shared CompositeDisposable cancels this call, which also triggers
        // doFinally.
        compositeDisposable.add(subscribe)

    }


    override fun onClickMyProfile() {
        // Same result as onClickProfile.
        view.navigateToMyProfileActivity()
    }

    override fun onClickMyQuote() {
        view.navigateToMyQuotesActivity()
    }

}
