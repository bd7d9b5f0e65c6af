/*
 * Defines the splash screen's roles: a presenter driven by create and destroy, a view that
 * navigates onward, and a model that reads the user type.
 */
package com.rennovel.distributorapp.screen.splashActivity.mvp

interface SplashActivityContract
{
    interface View
    {
        fun initView()
        fun navigateToDashboardActivity(strActionNotification: String)
        fun navigateToLoginActivity(strActionNotification: String)
    }

    interface Presenter
    {
        fun onCreate(strActionNotification: String)
        fun onDestroy()
    }

    interface Model
    {
        fun getUserType(): String
    }
}
