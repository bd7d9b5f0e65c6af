/*
 * Presenter for a quotes screen that turns lifecycle and click callbacks into RxJava requests.
 * Most callbacks read the stored token and start a request only when it is non-null. Each
 * request's subscription goes into the shared CompositeDisposable, runs on the io scheduler and
 * delivers on the main thread. A "success" type passes data to the view; otherwise the view shows
 * the message, and an "Invalid Token" or "Session Timeout" message logs the user out. onCreate
 * loads the credit limit, onResume reloads the list, a successful delete reloads the list, and
 * repeat order opens a prefilled create screen chosen by user type.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.BankDetailsUseCase
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.DeleteOrderUseCase
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.MyQuoteListUseCase
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences
import io.reactivex.disposables.CompositeDisposable

/**
 * The view, preferences and CompositeDisposable are shared by every request method, so all
 * subscriptions report to the same view.
 */
class MyQuotesActivityPresenter(
    val view: MyQuotesActivityContract.View,
    val distributorAppPreferences: DistributorAppPreferences,
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: AppSchedulerProvider,
    val myQuoteListUseCase: MyQuoteListUseCase,
    val viewQuoteUseCase: ViewQuoteUseCase,
    val deleteOrderUseCase: DeleteOrderUseCase,
    val creditLimitUseCase: CreditLimitUseCase,
    val bankDetailsUseCase: BankDetailsUseCase
) : MyQuotesActivityContract.Presenter {

    override fun onCreate() {
        view.initView()
        // With no stored token, no request is made and the view shows no progress or message.
        distributorAppPreferences.token?.let {
            callCreditLimitApi(it)
        }

    }

    override fun onClickProfile() {
        view.navigateToProfileActivity()
    }

    private fun callCreditLimitApi(token: String) {
        // doOnSubscribe shows the progress bar as soon as the request starts, and doFinally hides
        // it after success, error or disposal, so the bar never stays visible once the stream
        // ends.
        compositeDisposable.add(
            creditLimitUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({response ->
                    if (response != null && response.type.equals("success",true)){
                        // The type check ignores case, so "SUCCESS" or "Success" also count as
                        // success.
                        view.setCreditLimit(response.data)
                    }

                    else {
                        // This branch runs for any type other than success; the message is shown
                        // first, then compared case-insensitively against the two session texts to
                        // decide on logout.
                        view.showMessage(response.msg)
                        if (response.msg.equals("Invalid Token",true) ||
                            response.msg.equals("Session Timeout",true)){
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }



                }, {error ->
                    error.printStackTrace()
                })
        )
    }

    private fun callBankDetailsApi(token: String) {
        compositeDisposable.add(bankDetailsUseCase.execute(token)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { view.showProgressBar() }
            .doFinally { view.hideProgressBar() }
            .subscribe({response ->
                if (response != null && response.type.equals("success",true)){
                    // The bank details and the separate image url from the same response are
                    // handed to the view together.
                    view.setBankDetails(response.data,response.imageurl)
                }

                else {
                    view.showMessage(response.msg)
                    if (response.msg.equals("Invalid Token",true) ||
                        response.msg.equals("Session Timeout",true)){
                        view.logoutAndNavigateToLoginActivity()
                    }
                }


            },{error ->
                error.printStackTrace()
                // Throwable.message can be null, so toString() is the fallback, which still yields
                // the exception class name.
                view.showMessage(error.message ?: error.toString())
            })
        )
    }

    /**
     * Bank details are fetched on each tap, not cached, so repeated taps send repeated requests.
     */
    override fun onClickPayment() {
        distributorAppPreferences.token?.let {
            callBankDetailsApi(it)
        }
    }

    private fun callMyQuoteListApi(token: String) {

        compositeDisposable.add(
            myQuoteListUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({response ->
                    if (response != null && response.type.equals("success",true)){
                        view.setAdapterData(response.data)

                    }

                    else {
                        view.showMessage(response.msg)
                        if (response.msg.equals("Invalid Token",true) ||
                            response.msg.equals("Session Timeout",true)){
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }



                }, {error ->
                    error.printStackTrace()
                    view.showMessage(error.message ?: error.toString())
                })
        )
    }

    private fun callDeleteOrderApi(token: String, orderId: String) {
        compositeDisposable.add(
            deleteOrderUseCase.execute(token, orderId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { view.showProgressBar() }
            .doFinally { view.hideProgressBar() }
            .subscribe({response ->
                if (response != null && response.type.equals("success",true)){
                    view.showMessage(response.msg)
                    // After a successful delete the list is requested again with the same token so
                    // the removed order disappears; this second request shows and hides the
                    // progress bar on its own.
                    callMyQuoteListApi(token)
                }

                else if (response.msg.equals("Invalid Token",true) ||
                    response.msg.equals("Session Timeout",true)){
                    view.logoutAndNavigateToLoginActivity()
                }

                else{
                    view.showMessage(response.msg)
                }

            }, {error ->
                error.printStackTrace()
                view.showMessage(error.message ?: error.toString())
            })
        )
    }

    override fun onClickDeleteOrder(orderId: String) {
        distributorAppPreferences.token?.let {
            callDeleteOrderApi(it, orderId)
        }
    }

    private fun callViewQuoteApi(token: String, orderId: String) {
        compositeDisposable.add(
            viewQuoteUseCase.execute(token, orderId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({response ->
                    if (response != null && response.type.equals("success",true)){
                        // userType is compared to "Distributor" ignoring case; any other value
                        // sends the quote data to the customer screen instead.
                        if (distributorAppPreferences.userType.equals("Distributor",true)) {
                            view.navigateToCreateDistributorActivity(response.data)
                        }

                        else{
                            view.navigateToCreateCustomerActivity(response.data)
                        }

                    }

                    else {
                        view.showMessage(response.msg)
                        if (response.msg.equals("Invalid Token",true) ||
                            response.msg.equals("Session Timeout",true)){
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }


                }, {error ->
                    error.printStackTrace()
                    view.showMessage(error.message ?: error.toString())
                })
        )
    }

    /**
     * Running the list request on every resume keeps it current after returning from a create
     * screen or after other changes.
     */
    override fun onResume() {
        distributorAppPreferences.token?.let {
            callMyQuoteListApi(it)
        }
    }

    /**
     * Repeating an order fetches the full quote by id first, so the create screen opens with that
     * quote's data.
     */
    override fun onClickRepeatOrder(orderId: String) {
        distributorAppPreferences.token?.let {
            callViewQuoteApi(it, orderId)
        }
    }

}
