/*
 * Defines how the profile screen and its presenter talk: the presenter takes lifecycle and click
 * events, and drives the view only through these View methods.
 */
package com.rennovel.distributorapp.screen.profileActivity.mvp

interface ProfileActivityContract {
    interface View {
        fun initView()
        fun showEditProfilePopUp()
        fun setProfileData(phone: String, username: String, email: String, address: String, gstno: String)
        fun showProgressBar()
        fun hideProgressBar()
        fun showMessage(msg: String)
        fun logoutAndNavigateToLoginActivity()
        fun clearPin()
    }

    interface Presenter {
        fun onCreate()
        fun onClickUpdatePin(strOldPinActivity: String, strNewPinActivity: String, strConfirmPinActivity: String)
        fun onClickEditProfile()
        /**
         * The presenter forwards these four values unchanged, in this order, to the update-profile
         * use case.
         */
        fun onClickPopUpEditProfile(strUserName: String, strUserAddress: String, strUserEmail: String, strUserPhone: String)
    }
}
