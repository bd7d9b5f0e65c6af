/*
 * MVP contract for the order preview screen. The activity forwards start-up data and clicks to the
 * Presenter, and the Presenter answers by calling View methods for display, confirmation,
 * progress, messages and navigation.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp

import com.rennovel.distributorapp.network.model.productListResponse.Data

interface PreviewDistributorOrderActivityContract {
    interface View {
        fun initView(viewQuotesData: ArrayList<Data>?, totalProduct: String, totalCases: String,
                     creditLimit: String, totalPrice: String, totalAmount: String, discount: String)

        /**
         * The presenter calls this on Order Now with the list unchanged. The order is placed only
         * when onClickConfirmToPlaceOrder is invoked.
         */
        fun confirmToPlaceOrder(data: List<Data>)

        fun showMessage(msg: String)
        fun showToast(msg: String)
        fun showProgressBar()
        fun hideProgressBar()
        fun logoutAndNavigateToLoginActivity()
        fun showMessageAndFinish(msg: String)
        fun scrollRecyclerViewToIndexWithoutBackground(index: Int)
        fun navigateToMyProfileActivity()
    }

    interface Presenter {
        fun onCreate(viewQuotesData: ArrayList<Data>?, totalProduct: String, totalCases: String, creditLimit: String, totalPrice: String, totalAmount: String, discount: String)

        fun onClickOrderNow(data: List<Data>)

        fun onClickConfirmToPlaceOrder(data: List<Data>)

        fun onClickProfile()
    }
}
