/*
 * Defines both sides of the view-quotes screen. The presenter receives the quote id and header
 * values at creation and a profile tap, and it answers only through the view's display and
 * navigation callbacks.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.mvp

import com.rennovel.distributorapp.network.model.myQuotesView.Data

interface ViewQuotesActivityContract {

    interface View {
        fun initView(orderNumber: String, totalPrice: String)

        fun showProgressBar()

        fun hideProgressBar()

        fun showMessage(msg: String)

        fun logoutAndNavigateToLoginActivity()

        fun setAdapterData(data: List<Data>, userType: String?)

        fun navigateToProfileActivity()
    }

    interface Presenter {
        fun onCreate(orderId: String, orderNumber: String, totalPrice: String)

        fun onClickProfile()
    }
}
