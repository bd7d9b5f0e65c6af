/*
 * Contract pairing the quotes screen's view and presenter: the presenter reacts to lifecycle and
 * click callbacks, and drives the view through progress, message, navigation and data-setting
 * methods.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.mvp

import com.rennovel.distributorapp.network.model.myQuotesView.Data

interface MyQuotesActivityContract {

    interface View {
        fun initView()

        fun navigateToCreateCustomerActivity(data: List<Data>)

        fun navigateToCreateDistributorActivity(data: List<Data>)

        fun navigateToProfileActivity()

        /**
         * Takes the quote-list Data type, distinct from the quote-view Data used by the navigation
         * methods.
         */
        fun setAdapterData(data: List<com.rennovel.distributorapp.network.model.myQuoteList.Data>)

        fun showProgressBar()

        fun hideProgressBar()

        fun logoutAndNavigateToLoginActivity()

        fun showMessage(msg: String)

        fun showMessageAndFinish(msg: String)

        /**
         * Receives bank rows plus a separate image URL string.
         */
        fun setBankDetails(data: List<com.rennovel.distributorapp.network.model.bankDetailsResponse.Data>, imageurl:String)

        fun setCreditLimit(data: String)

    }

    interface Presenter {
        fun onCreate()

        fun onClickProfile()

        fun onClickPayment()

        fun onClickRepeatOrder(orderId: String)

        fun onClickDeleteOrder(orderId: String)

        fun onResume()

    }
}
