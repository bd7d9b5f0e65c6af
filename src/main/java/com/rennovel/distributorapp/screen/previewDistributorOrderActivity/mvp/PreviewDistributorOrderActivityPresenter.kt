/*
 * Drives the order preview screen. onCreate pushes the quote items and totals to the view, Order
 * Now asks for confirmation, and confirmation filters the items and sends them through the quote
 * use case. Both reactive chains join the shared CompositeDisposable, work on the io scheduler and
 * deliver results on the main-thread scheduler. The server's reply decides whether the screen
 * finishes, shows a message or logs the user out.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class PreviewDistributorOrderActivityPresenter(
    val view: PreviewDistributorOrderActivityContract.View,
    val distributorAppPreferences: DistributorAppPreferences,
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: AppSchedulerProvider,
    val sendDistributorQuoteUseCase: SendDistributorQuoteUseCase
) : PreviewDistributorOrderActivityContract.Presenter {

    var viewQuotesData: ArrayList<Data>? = null

    override fun onCreate(viewQuotesData: ArrayList<Data>?, totalProduct: String,
                          totalCases: String, creditLimit: String, totalPrice: String, totalAmount: String,
                          discount: String) {
        this.viewQuotesData = viewQuotesData
        view.initView(viewQuotesData, totalProduct, totalCases, creditLimit, totalPrice, totalAmount, discount)

    }

    override fun onClickOrderNow(data: List<Data>) {
        view.confirmToPlaceOrder(data)
    }

    override fun onClickConfirmToPlaceOrder(data: List<Data>) {
        // Drops items whose selectedCase is the string "0" and collects the rest into one list.
        // For selectedCase values "2", "0" and "5", two items are sent. If every item is dropped,
        // an empty list still goes on to the API call.
        compositeDisposable.add(
            Observable.fromIterable(data).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread()).filter {
                    (it.selectedCase != "0")
                }.toList().subscribe(
                    { dataList ->
                        val token = this.distributorAppPreferences.token
                        // With no stored token the chain ends silently: there is no request, no
                        // message and no progress bar.
                        if (token != null) {
                            callSendQuoteDistributorApi(token, dataList)
                        }
                    }, { e -> e.printStackTrace() }
                )
        )

    }


    private fun callSendQuoteDistributorApi(token: String, data: List<Data>) {
        compositeDisposable.add(
            sendDistributorQuoteUseCase.execute(token, ArrayList(data)).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    // The subscription is made inside the first chain's callback, which runs on
                    // the main-thread scheduler, so the bar is shown on that thread.
                    view.showProgressBar()
                }
                .doFinally {
                    // The bar is hidden however the request ends: success, error or disposal.
                    view.hideProgressBar()
                }
                .subscribe(
                    {
                        // The type is compared ignoring case, so "Success" or "SUCCESS" also
                        // finish the screen with the server's message.
                        if (it != null && it.type.equals("success", true)) {
                            view.showMessageAndFinish(it.msg)
                        } else {
                            // Any other reply shows its message. Only the texts Invalid Token or
                            // Session Timeout, in any letter case, also log the user out.
                            view.showMessage(it.msg)
                            //If token is not valid
                            if (it.msg.equals("Invalid Token", true) || it.msg.equals(
                                    "Session Timeout",
                                    true
                                )
                            ) {
                                view.logoutAndNavigateToLoginActivity()
                            }
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        // A failed request shows the exception's message, or the exception's
                        // string form when it has no message.
                        view.showMessage(error.message ?: error.toString())
                    }
                )
        )
    }

    override fun onClickProfile() {
        view.navigateToMyProfileActivity()
    }

}
