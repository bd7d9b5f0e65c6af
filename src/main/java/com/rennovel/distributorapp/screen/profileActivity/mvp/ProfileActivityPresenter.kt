/*
 * Drives the profile screen: it loads the profile on create, validates and submits PIN changes,
 * and submits profile edits through use cases that return reactive streams. Each request runs on
 * the io scheduler, delivers on the main-thread scheduler, shows and hides the progress bar, and
 * joins the shared CompositeDisposable. All three need the stored token; with none, the call is
 * skipped without a message. A reply of "Invalid Token" or "Session Timeout" clears login data and
 * sends the user to login.
 */
package com.rennovel.distributorapp.screen.profileActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.screen.profileActivity.useCase.ChangePinUseCase
import com.rennovel.distributorapp.screen.profileActivity.useCase.ProfileUseCase
import com.rennovel.distributorapp.screen.profileActivity.useCase.UpdateProfileUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences
import io.reactivex.disposables.CompositeDisposable

class ProfileActivityPresenter(
    val view: ProfileActivityContract.View,
    val distributorAppPreferences: DistributorAppPreferences,
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: AppSchedulerProvider,
    val profileUseCase: ProfileUseCase,
    val changePinUseCase: ChangePinUseCase,
    val updateProfileUseCase: UpdateProfileUseCase
) : ProfileActivityContract.Presenter {


    override fun onCreate() {
        view.initView()
        distributorAppPreferences.token?.let { callViewProfileApi(it) }
    }

    /**
     * Loads the profile. On success it fills the view; "Invalid Token" or "Session Timeout" logs
     * the user out. A failed request shows its error.
     */
    private fun callViewProfileApi(token: String) {

        // Disposing the shared container cancels this request, and doFinally still hides the
        // progress bar in that case.
        compositeDisposable.add(
            profileUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    // subscribeOn does not move onSubscribe, so the progress bar shows on the
                    // thread that started the request.
                    view.showProgressBar()
                }
                .doFinally {
                    view.hideProgressBar()
                }
                .subscribe({ response ->

                    if (response != null && response.type.equals("success", true)) {
                        // The type check ignores case, so "SUCCESS" also fills the view.
                        view.setProfileData(
                            response.data.phone, response.data.username,
                            response.data.email, response.data.address, response.data.gstno
                        )

                    } else {
                        // Here the message shows before the session check, so a logout also
                        // displays it; the two update flows below log out without showing it.
                        view.showMessage(response!!.msg)

                        // An expired or rejected session logs the user out
                        if (response.msg.equals("Invalid Token", true) ||
                            response.msg.equals("Session Timeout", true)
                        ) {
                            distributorAppPreferences.clearLoginData()
                            view.logoutAndNavigateToLoginActivity()
                        }

                    }
                }, { e ->
                    e.printStackTrace()
                    // A throwable with no message falls back to its toString, so some text is
                    // always shown.
                    view.showMessage(e.message ?: e.toString())
                })

        )

    }


    override fun onClickUpdatePin(
        strOldPinActivity: String,
        strNewPinActivity: String,
        strConfirmPinActivity: String
    ) {

        // Only the new and confirmation pins are checked for blank input, after trimming; the old
        // pin goes to the server as typed.
        if (strNewPinActivity.trim().isEmpty()) {
            view.showMessage("Please enter pin")
            return
        }
        if (strConfirmPinActivity.trim().isEmpty()) {
            view.showMessage("Please enter pin")
            return
        }

        // The comparison is case-sensitive and untrimmed: new "1234" with confirm " 1234" passes
        // both blank checks but fails here.
        if (!strNewPinActivity.equals(strConfirmPinActivity, false)) {
            view.showMessage("Pin does not match please confirm")
            return
        }

        // The confirm value is sent as the new pin; after the check above it equals the new pin
        // exactly.
        distributorAppPreferences.token?.let { updatePinApi(it, strOldPinActivity, strConfirmPinActivity) }


    }

    private fun updatePinApi(token: String, strOldPinActivity: String, strConfirmPinActivity: String) {

        compositeDisposable.add(
            changePinUseCase.execute(token, strOldPinActivity, strConfirmPinActivity)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    view.showProgressBar()

                }
                .doFinally {
                    view.hideProgressBar()
                }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        // clearPin is called only when the server accepts the change.
                        view.clearPin()
                        view.showMessage(response.msg)
                    } else if (response!!.msg.equals("Invalid Token", true) ||
                        response.msg.equals("Session Timeout", true)
                    ) {
                        distributorAppPreferences.clearLoginData()
                        view.logoutAndNavigateToLoginActivity()
                    } else {
                        view.showMessage(response.msg)
                    }

                }, { e ->
                    e.printStackTrace()
                    view.showMessage(e.message ?: e.toString())
                })


        )


    }


    override fun onClickEditProfile() {
        view.showEditProfilePopUp()
    }

    override fun onClickPopUpEditProfile(
        strUserName: String,
        strUserAddress: String,
        strUserEmail: String,
        strUserPhone: String
    ) {
        // The fields are not validated here; empty values are sent as entered.
        distributorAppPreferences.token?.let {
            updateProfileApi(
                it,
                strUserName,
                strUserAddress,
                strUserEmail,
                strUserPhone
            )
        }
    }

    private fun updateProfileApi(
        token: String, strUserName: String, strUserAddress: String,
        strUserEmail: String, strUserPhone: String
    ) {

        compositeDisposable.add(
            updateProfileUseCase.execute(token, strUserName, strUserAddress, strUserEmail, strUserPhone)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    view.showProgressBar()
                }
                .doFinally {
                    view.hideProgressBar()
                }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        view.showMessage(response.msg)
                        // Reloads the profile with the same token so the view shows the stored
                        // values; this starts a second request with its own progress bar cycle.
                        callViewProfileApi(token)
                    } else if (response!!.msg.equals("Invalid Token", true) ||
                        response.msg.equals("Session Timeout", true)
                    ) {
                        distributorAppPreferences.clearLoginData()
                        view.logoutAndNavigateToLoginActivity()
                    } else {
                        view.showMessage(response.msg)
                    }

                }, { e ->
                    e.printStackTrace()
                    view.showMessage(e.message ?: e.toString())
                })

        )

    }
}
