/*
 * Launch screen that reads an optional "action" extra from the starting intent, builds its Dagger
 * component on top of the application component, and hands control to the injected presenter.
 * initView and the two navigate methods form the View side of the splash contract. Each navigate
 * method starts the next screen with a fade and finishes this one. onDestroy forwards to the
 * presenter after the platform call.
 */
package com.rennovel.distributorapp.screen.splashActivity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.screen.splashActivity.dagger.DaggerSplashActivityComponent
import com.rennovel.distributorapp.screen.splashActivity.dagger.SplashActivityComponent
import com.rennovel.distributorapp.screen.splashActivity.dagger.SplashActivityModule
import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityContract
import com.rennovel.distributorapp.util.NavigationUtility

import javax.inject.Inject

class SplashActivity : AppCompatActivity(), SplashActivityContract.View {

    lateinit var component: SplashActivityComponent

    @Inject
    lateinit var presenter: SplashActivityContract.Presenter
    /**
     * Stays empty unless the launching intent has an "action" extra; it is passed to the presenter
     * either way.
     */
    var strActionNotification: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.containsKey("action")) {
                // containsKey only checks the key, so an "action" entry holding null or a
                // non-String value makes the !! throw here.
                strActionNotification = intent.getStringExtra("action")!!

            }

        }
        component = DaggerSplashActivityComponent.builder()
            .distributorAppComponent(
                DistributorApp.getInstance().distributorAppComponent
            )
            .splashActivityModule(SplashActivityModule(this))
            .build()

        // Must run before presenter is used, because presenter is lateinit and only this injection
        // fills it; the onCreate call below would otherwise throw.
        component.inject(this)

        presenter.onCreate(strActionNotification)
    }

    override fun initView() {
        setContentView(R.layout.activity_splash)
    }

    /**
     * Both navigate methods finish this activity after starting the next one, so Back does not
     * return to the splash screen; the fade pair replaces the default transition.
     */
    override fun navigateToLoginActivity(strActionNotification: String) {
        NavigationUtility.navigateToLoginActivity(this)
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        finish()
    }

    override fun navigateToDashboardActivity(strActionNotification: String) {
        NavigationUtility.navigateToDashboardActivity(this)
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

}
