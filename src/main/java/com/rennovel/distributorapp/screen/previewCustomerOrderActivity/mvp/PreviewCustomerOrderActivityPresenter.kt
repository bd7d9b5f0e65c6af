/*
 * Presenter for the order preview screen. onCreate stores the items and forwards them with the
 * totals to the view. An order is placed only after the view confirms: the items are then filtered
 * and posted through the quote use case. Both Rx chains subscribe on the io scheduler, deliver on
 * the main thread and are held in the injected CompositeDisposable. Results return to the view as
 * progress, messages or a logout.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class PreviewCustomerOrderActivityPresenter(val view: PreviewCustomerOrderActivityContract.View
                                            ,val distributorAppPreferences: DistributorAppPreferences
                                            , val compositeDisposable: CompositeDisposable,
                                            val schedulerProvider: AppSchedulerProvider ,
                                            val sendCustomerQuoteUseCase: SendCustomerQuoteUseCase,
    private val categoryList: List<String> = ArrayList()
) : PreviewCustomerOrderActivityContract.Presenter
{
    var viewQuotesData: ArrayList<Data>? = null
    override fun onCreate(
        viewQuotesData: ArrayList<Data>?,
        totalProduct: String,
        totalCases: String,
        packets: String,
        creditLimit: String,
        totalPrice: String,
        totalAmount: String,
        discount: String
    )
    {
        this.viewQuotesData = viewQuotesData
        view.initView(viewQuotesData,totalProduct,totalCases,packets,creditLimit,totalPrice,totalAmount,discount)
    }

    override fun onClickProfile()
    {
        view.navigateToMyProfileActivity()
    }

    override fun onClickOrderNow(data: List<Data>)
    {
        view.confirmToPlaceOrder(data)
    }

    override fun onClickConfirmToPlaceOrder(data: List<Data>)
    {
        // All matching items are collected into one list so the API receives a single call. If
        // nothing matches, an empty list still reaches the callback and is sent. For example, with
        // items (case "0", pkt "2") and (case "0", pkt "0"), only the first is sent.
        compositeDisposable.add(Observable.fromIterable(data)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            // only send items that have a case or packet quantity selected
            .filter{ t: Data ->
                t.selectedCase != "0" || t.selectedPkt != "0"
            }.toList()
            .subscribe(
                { dataList ->
                    run {
                        // If no token is stored, the request is skipped and no message is shown.
                        val authToken = distributorAppPreferences.getToken()
                        if (authToken != null) {
                            callSendQuoteDistributorApi(authToken,dataList)
                        }
                    }
                },{
                    // A failure here only prints a stack trace; the view is not told about it.
                    it.printStackTrace()
                }
            ))

    }

    private fun callSendQuoteDistributorApi(authToken: String,
                                            data: List<Data>)
    {
        // ArrayList(data) copies the filtered list into a new ArrayList for the use case.
        compositeDisposable.add(sendCustomerQuoteUseCase.execute(authToken, ArrayList(data))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe { view.showProgressBar() }
            .doFinally { view.hideProgressBar() }
            .subscribe(
                { response ->
                    if( response != null && response.type.equals("success",true))
                    {
                        view.showMessageAndFinish(response.msg)
                    }else
                    {
                        // Any other type shows the server's message. If that message is "Invalid
                        // Token" or "Session Timeout" in any letter case, the user is also logged
                        // out.
                        view.showMessage(response.msg)
                        if(response.msg.equals("Invalid Token",true)
                            || response.msg.equals("Session Timeout",true)){
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    // On an error, the throwable's message is shown, or its toString when the
                    // message is null.
                    view.showMessage(throwable.message ?: throwable.toString())
                })
        )
    }
}
