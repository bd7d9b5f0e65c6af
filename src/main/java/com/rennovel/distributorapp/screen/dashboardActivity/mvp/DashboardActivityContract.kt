/*
 * Defines the MVP pair for the dashboard. Presenter receives lifecycle and click events from the
 * activity. View exposes what the presenter may do to the screen. initView must be called before
 * any View method that touches widgets.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.mvp

interface DashboardActivityContract {

    interface View{
        fun initView()
        fun navigateToCreateQuoteCustomerActivity()
        fun setUserType(userType:String?)
        fun navigateToCreateQuoteDistributorActivity()
        fun navigateToMyQuotesActivity()
        fun navigateToMyProfileActivity()
        fun showProgressBar()
        fun hideProgressBar()
        fun showMessage(msg:String)
        fun logoutAndNavigateToLoginActivity()
    }

    interface Presenter{
        fun onCreate()
        fun onClickProfile()
        fun onClickSubmit()
        fun onClickLogout()
        fun onClickMyProfile()
        fun onClickMyQuote()
    }

}
