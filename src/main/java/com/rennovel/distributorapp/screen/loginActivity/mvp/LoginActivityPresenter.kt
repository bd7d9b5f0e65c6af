package com.rennovel.distributorapp.screen.loginActivity.mvp

import android.content.Intent

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.screen.loginActivity.useCase.LoginActivityUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences

import io.reactivex.disposables.CompositeDisposable

import pub.devrel.easypermissions.AppSettingsDialog

/*
* In this concept, presenter takes care of the entire cycle of API call. Below are mentioned in sequential as
* decreasing importance:
*   1. Call the 'UseCase' class -send required parameter and call 'execute' method of 'UseCase' class to retrieve data from API call.
*   2. Check for required validations if required - either parts or entirely. Depending upon requirement.
*   3. The onSubscribe and onFinally of UseCase, is useful to display spinner. Simply set a required method to show and hide spinner in
*       view. Call the same in this presenter to display the spinner for progress and load data to view.
* */
class LoginActivityPresenter(
        val view: LoginActivityContract.View,
        val distributorAppPreferences: DistributorAppPreferences,
        val compositeDisposable: CompositeDisposable,
        val schedulerProvider: AppSchedulerProvider,
        val loginActivityUseCase: LoginActivityUseCase
) : LoginActivityContract.Presenter {

    /**
     * Holds the value passed to onCreate and stays empty until then.
     */
    var strActionNotification =""

    override fun onCreate(strActionNotification:String) {
        this.strActionNotification = strActionNotification
        /**
         * init the view
         * */
        view.initView()
    }

    override fun onResume() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // Only this request code is handled; all other codes are ignored.
            AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE->{
                view.showPermissionDialog()
            }
        }
    }

    override fun onClickLoginActivity(userName: String, password: String,regId:String) {
        // Username is checked first, so if both are blank only the username error shows.
        // Whitespace-only input counts as blank.
        if (userName.isBlank()) {
            view.showErrorEmptyUserName()
        } else {
            if (password.isBlank()){
                view.showErrorEmptyPassword()
            } else {
                callLoginApi("TEMP_TOKEN_PLACEHOLDER",userName,password,regId)
            }
        }
    }

    private fun callLoginApi(tempToken: String, userName: String, password: String,registerId:String) {

        // Added to compositeDisposable so that clearing it disposes a pending request.
        compositeDisposable.add(loginActivityUseCase.execute(tempToken,userName, password,registerId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe {
                    view.showProgressBar()
                    /**
                     * Add a spinner to show API is performed & response is awaited
                     * */
                }
                .doFinally {
                    view.hideProgressBar()
                    /**
                     * Remove the spinner since API is done
                     * */
                }
                .subscribe({response->

                    when{
                        // The type match ignores case, so "Success" also passes.
                        response!=null && response.type.equals("success",true)
                        ->{
                            // Preferences are written before navigating, so the next screen can
                            // read them.
                            distributorAppPreferences.userName = response.username
                            distributorAppPreferences.token = response.token
                            distributorAppPreferences.userType = response.userType
                            view.navigateToDashboardActivity()
                        }
                        else->{
                            view.showMessage(response.msg)
                        }
                    }
                }, {
                    it.printStackTrace()
                    view.showMessage(it.message ?: it.toString())
                })
        )
    }
}
