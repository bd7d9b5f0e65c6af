/*
 * Drives the view-quotes screen. On creation it shows the order number and total at once, then
 * loads the quote's lines through the use case. It routes the single response to the view as list
 * data, a logout or a message, and it adds the subscription to the injected CompositeDisposable.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences

import io.reactivex.disposables.CompositeDisposable

class ViewQuotesActivityPresenter(
    val view: ViewQuotesActivityContract.View,
    val distributorAppPreferences: DistributorAppPreferences,
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: AppSchedulerProvider,
    val viewQuoteUseCase: ViewQuoteUseCase
) : ViewQuotesActivityContract.Presenter {

    override fun onCreate(orderId: String, orderNumber: String, totalPrice: String) {
        view.initView(orderNumber, totalPrice)
        // The request starts only when the preferences return a non-null token; otherwise the
        // screen keeps just the header values.
        distributorAppPreferences.token?.let {
            callViewQuoteApi(it, orderId)
        }
    }

    override fun onClickProfile() {
        view.navigateToProfileActivity()
    }

    private fun callViewQuoteApi(token: String, orderId: String) {
        // Work runs on the io scheduler and results arrive on the main thread. doFinally hides the
        // progress bar after success, error or disposal alike, matching the show at subscription.
        compositeDisposable.add(
            viewQuoteUseCase.execute(token, orderId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        view.setAdapterData(response.data, distributorAppPreferences.userType)
                    } else if (response.msg.equals("Invalid Token", true) ||
                        response.msg.equals("Session Timeout", true)) {
                        // Either session message, matched ignoring case, ends the login instead of
                        // showing the text.
                        view.logoutAndNavigateToLoginActivity()
                    } else {
                        view.showMessage(response.msg)
                    }
                }, { error ->
                    error.printStackTrace()
                    // Falls back to the throwable's toString when it carries no message, so the
                    // user always sees some text.
                    view.showMessage(error.message ?: error.toString())
                })
        )
    }
}
