/*
 * Runs the login screen as the view side of a presenter contract, and the presenter decides when
 * each screen callback runs. onCreate reads an optional "action" string, builds a Dagger component
 * from the application component, injects the presenter and hands it that string. The layout is
 * only set when the presenter calls initView, so view lookups before that point have nothing to
 * find. Submitting checks connectivity, reads a stored Firebase token and passes mobile, PIN and
 * token to the presenter. Permissions are requested through EasyPermissions, and their results
 * come back through onRequestPermissionsResult.
 */
package com.rennovel.distributorapp.screen.loginActivity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.screen.loginActivity.dagger.DaggerLoginActivityComponent
import com.rennovel.distributorapp.screen.loginActivity.dagger.LoginActivityComponent
import com.rennovel.distributorapp.screen.loginActivity.dagger.LoginActivityModule
import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class LoginActivity : AppCompatActivity(), LoginActivityContract.View,
        EasyPermissions.PermissionCallbacks {

    companion object {

        @JvmStatic
        fun getInstance(context: Context): Intent{
            return Intent(context, LoginActivity::class.java)
        }

        /**
         * Stores the string under "action", the same key onCreate reads back and forwards to the
         * presenter.
         */
        @JvmStatic
        fun getInstance(context: Context, strActionNotification: String): Intent{
            val intent = Intent(context, LoginActivity::class.java)
            val bundle= Bundle()
            bundle.putString("action", strActionNotification)
            intent.putExtras(bundle)
            return intent
        }

    }

    private val TAG = LoginActivity::class.java.simpleName

    lateinit var component : LoginActivityComponent

    @Inject
    lateinit var presenter: LoginActivityContract.Presenter

    /**
     * All of these permissions are checked together and requested in one batch under request code
     * 1.
     */
    private var permsArray = arrayOf(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    )
    /**
     * Stays empty when the activity is started without an "action" extra.
     */
    var strActionNotification: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checking for the key first leaves the default untouched when extras exist but carry no
        // action.
        if(intent.extras!=null && intent.extras!!.containsKey("action")){
            strActionNotification = intent.getStringExtra("action")
        }

        // The component must be built and inject called before the presenter is used; reading the
        // lateinit presenter earlier throws.
        component = DaggerLoginActivityComponent.builder()
                .distributorAppComponent(DistributorApp.getInstance().getDistributorAppComponent())
                .loginActivityModule(LoginActivityModule(this))
                .build()
        component.inject(this)
        presenter.onCreate(strActionNotification)


    }

    override fun checkPermissionForLocation(){
        // Prompts only when at least one permission in the array is still missing.
        if (!EasyPermissions.hasPermissions(this, *permsArray)) {
            EasyPermissions.requestPermissions(this, "App needs permission to continue.",
                    1, *permsArray)
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_login)
        // This view only exists after setContentView above, which is why wiring happens here
        // rather than in onCreate.
        btnSubmitActivityLogin.setOnClickListener {
            // The emitted boolean decides between attempting login and showing the no-internet
            // message.
            DistributorAppUtility.hasInternetConnection().subscribe { it ->
                if (it) {

                    // Falls back to an empty token when none has been saved under "firebase_token"
                    // yet.
                    var token = applicationContext
                            .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("firebase_token", "")
                    this.presenter
                            .onClickLoginActivity(edtMobileActivityLogin.text.toString(),
                                    edtPinActivityLogin.text.toString(),token!!)

                } else {
                    DistributorAppUtility.showNoInternet(this)
                }
            }
        }
    }


    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(this, pbActivityLogin)
    }

    override fun showErrorEmptyUserName() {
        DistributorAppUtility.showPopUp(
                this,
                getString(R.string.app_name),
                getString(R.string.empty_user_name),
                getString(R.string.ok), null)
    }


    override fun showErrorEmptyPassword() {
        DistributorAppUtility.showPopUp(
                this,
                getString(R.string.app_name),
                getString(R.string.empty_password),
                getString(R.string.ok), null)
    }

    override fun hideProgressBar() {
        // Guards against the progress bar not being found, for example if this runs before
        // initView has set the layout.
        if (pbActivityLogin != null) {
            DistributorAppUtility.hideProgressBar(this, pbActivityLogin)
        }
    }

    override fun navigateToDashboardActivity() {
        // Calling finish after starting the dashboard removes this screen from the back stack, so
        // pressing back does not return to login.
        NavigationUtility.navigateToDashboardActivity(this)
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        finish()
    }

    override fun showMessage(msg: String) {
        DistributorAppUtility.showPopUp(
                this,
                getString(R.string.app_name),
                msg ,
                getString(R.string.ok), null)
    }

    /**
     * Both branches open the app settings screen, whether or not a permission was permanently
     * denied.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            AppSettingsDialog.Builder(this).build().show()
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        EasyPermissions.hasPermissions(this, *permsArray)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions lets it dispatch to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter receives every activity result, including the return from the app settings
        // dialog.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPermissionDialog() {
        // Because the dialog cannot be cancelled, the user has to press one of its two buttons to
        // close it.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage("Please grant permission to continue.")
                .setPositiveButton("Allow", { dialog, which ->
                    if (!EasyPermissions.hasPermissions(
                                    this, *permsArray)) {
                        EasyPermissions.requestPermissions(this,
                                "App needs permission to continue.",
                                1, *permsArray
                        )
                    }
                })
                .setNegativeButton("Deny", { dialog, which ->
                    EasyPermissions.requestPermissions(
                            this,
                            "App needs permission to continue.",
                            1, *permsArray
                    )
                })
                .setCancelable(false).show()

    }

    override fun onResume() {
        // The presenter is notified before the superclass's onResume runs.
        presenter.onResume()
        super.onResume()
    }

}
