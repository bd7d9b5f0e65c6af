/*
 * MVP contract for the order preview screen. The presenter receives the quote items, the totals
 * and the user's taps, and drives the View through display, confirmation, progress, messaging and
 * logout callbacks. Placing an order takes two steps: onClickOrderNow asks the view to confirm,
 * and onClickConfirmToPlaceOrder sends the order.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp

import com.rennovel.distributorapp.network.model.productListResponse.Data

interface PreviewCustomerOrderActivityContract
{
    interface View
    {
        // The totals arrive as strings and are only shown, so no arithmetic happens on them. The
        // item list may be null.
        fun initView(viewQuotesData: ArrayList<Data>?, totalProduct: String, totalCases: String, packets: String, creditLimit: String, totalPrice: String, totalAmount: String, discount: String)
        fun navigateToMyProfileActivity()
        fun confirmToPlaceOrder(data: List<Data>)
        fun showProgressBar()
        fun hideProgressBar()
        fun logoutAndNavigateToLoginActivity()
        fun showMessage(msg:String)
        fun showMessageAndFinish(msg:String)
        fun showToast(msg : String)
    }

    interface Presenter
    {
        fun onCreate(viewQuotesData: ArrayList<Data>?, totalProduct: String, totalCases: String, packets: String, creditLimit: String, totalPrice: String, totalAmount: String, discount: String)
        fun onClickProfile()
        fun onClickOrderNow(data: List<Data>)
        fun onClickConfirmToPlaceOrder(data: List<Data>)
    }
}
