/*
 * Defines both sides of the login screen's MVP split: View lists the UI actions the presenter may
 * trigger, and Presenter lists the lifecycle and click events the activity forwards to it.
 */
package com.rennovel.distributorapp.screen.loginActivity.mvp

import android.content.Intent

interface LoginActivityContract {

    /**
     * UI contract
     * */
    interface View{
        fun initView()
        fun checkPermissionForLocation()
        fun showPermissionDialog()
        fun showErrorEmptyUserName()
        fun showErrorEmptyPassword()
        fun navigateToDashboardActivity()
        fun showMessage(msg: String)
        fun showProgressBar()
        fun hideProgressBar()
    }

    /**
     * Presenter contract
     * */
    interface Presenter{
        fun onCreate(strActionNotification:String)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onResume()
        /**
         * regId goes to the login call together with the credentials, but only once both the user
         * name and the password are non-blank.
         */
        fun onClickLoginActivity(userName: String, password: String,regId:String)
    }
}
