/*
 * Shows the signed-in user's profile, lets them edit it in a popup, and lets them change their
 * PIN, with a Dagger-injected presenter doing the work. onCreate builds the component and injects
 * the presenter before handing control to it. The presenter then drives the screen through the
 * View methods: setting the layout, filling in profile data, toggling the progress bar, showing
 * messages and logging out. Profile fields cached in this activity are what the edit popup starts
 * from.
 */
package com.rennovel.distributorapp.screen.profileActivity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.screen.profileActivity.dagger.DaggerProfileActivityComponent
import com.rennovel.distributorapp.screen.profileActivity.dagger.ProfileActivityComponent
import com.rennovel.distributorapp.screen.profileActivity.dagger.ProfileActivityModule
import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility
import com.rennovel.distributorapp.util.OnPopUpEditProfileClickedListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile.*

class ProfileActivity : AppCompatActivity(), ProfileActivityContract.View {
    lateinit var component: ProfileActivityComponent

    @Inject
    lateinit var presenter: ProfileActivityContract.Presenter

    // Cached copies of the last profile data from setProfileData, used to prefill the edit popup.
    // They stay empty strings until that call.
    var phone = ""
    var username = ""
    var email = ""
    var address = ""

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }

        /**
         * Builds the same Intent but puts the given string into its extras under the key "action".
         */
        @JvmStatic
        fun getInstance(context: Context, strActionNotification: String): Intent {
            val mIntent = Intent(context, ProfileActivity::class.java)
            val mBundle = Bundle()
            mBundle.putString("action", strActionNotification)
            mIntent.putExtras(mBundle)
            return mIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built and injected before presenter.onCreate, or the lateinit
        // presenter would throw on first access.
        component = DaggerProfileActivityComponent.builder()
                .distributorAppComponent(DistributorApp.getInstance().distributorAppComponent)
                .profileActivityModule(ProfileActivityModule(this)).build()
        component.inject(this)
        presenter.onCreate()
    }

    // Sets the layout. The synthetic view properties used by every other View method resolve only
    // after this has run.
    override fun initView() {
        setContentView(R.layout.activity_profile)
        imgBackActivityProfile.setOnClickListener { finish() }
        tvEditProfilerActivityProfile.setOnClickListener {
            presenter.onClickEditProfile()
        }
        btnUpdatePinActivityProfile.setOnClickListener {
            // The old pin is sent as entered so the current pin can be verified.
            presenter.onClickUpdatePin(edtOldPinActivityProfile.text.toString(), edtNewPinActivityProfile.text.toString(), edtConfirmPinActivityProfile.text.toString())
        }
    }

    // Opens the popup prefilled from the cached fields. Nothing is saved until the positive button
    // passes validation.
    override fun showEditProfilePopUp() {
        DistributorAppUtility.showPopUpEditProfileAlert(this, username, address, email, phone, object : OnPopUpEditProfileClickedListener {
            override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }

            override fun onClickPositiveButton(dialog: DialogInterface, which: Int,
                edtUserNamePopUpEditProfile: EditText,
                edtUserAddressPopUpEditProfile: EditText,
                edtUserEmailPopUpEditProfile: EditText,
                edtUserPhonePopUpEditProfile: EditText
            ) {
                // Name, address and email are checked in that order, and only the first empty one
                // is reported. Phone is passed on even if blank. The dialog is dismissed only in
                // the else branch, so a failed check leaves it open with the input kept.
                if (edtUserNamePopUpEditProfile.text.trim().isEmpty()) {
                    showMessage("Please enter technician name.")
                } else if (edtUserAddressPopUpEditProfile.text.trim().isEmpty()) {
                    showMessage("Please enter technician id.")
                } else if (edtUserEmailPopUpEditProfile.text.trim().isEmpty()) {
                    showMessage("Please enter technician email.")
                    return
                } else {
                    presenter.onClickPopUpEditProfile(edtUserNamePopUpEditProfile.text.toString(), edtUserAddressPopUpEditProfile.text.toString(), edtUserEmailPopUpEditProfile.text.toString(), edtUserPhonePopUpEditProfile.text.toString())
                    dialog.dismiss()
                }

            }
        })

    }

    // Empties all three PIN fields, for example after the presenter has handled an update.
    override fun clearPin() {
        edtOldPinActivityProfile.setText("")
        edtNewPinActivityProfile.setText("")
        edtConfirmPinActivityProfile.setText("")
    }

    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(this, pbActivityProfile)
    }

    override fun hideProgressBar() {
        // The synthetic lookup can return null if the layout is not set, so hiding is skipped
        // rather than failing.
        if (pbActivityProfile != null) {
            DistributorAppUtility.hideProgressBar(this, pbActivityProfile)
        }
    }

    // gstno is only displayed. It is not cached, so the edit popup never shows or sends it.
    override fun setProfileData(phone: String, username: String, email: String, address: String, gstno: String) {
        this.phone = phone
        this.username = username
        this.email = email
        this.address = address
        tvUserNameActivityProfile.setText(username)
        tvUserAddressActivityProfile.setText(address)
        tvUserEmailActivityProfile.setText(email)
        tvUserPhoneActivityProfile.setText(phone)
        tvGstNoActivityProfile.setText(gstno)
    }

    override fun showMessage(msg: String) {
        // Shows an alert titled with the app name and a single OK button, with no callback passed.
        DistributorAppUtility.showPopUp(this, getString(R.string.app_name), msg, getString(R.string.ok), null)
    }

    override fun logoutAndNavigateToLoginActivity() {
        NavigationUtility.navigateToLoginActivityAfterLogout(this)
    }
}
