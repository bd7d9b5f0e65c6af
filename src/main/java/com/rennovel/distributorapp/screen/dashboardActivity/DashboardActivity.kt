/*
 * Runs the dashboard screen as the View half of an MVP pair. onCreate builds the Dagger component,
 * injects the presenter and then calls presenter.onCreate, which calls back into initView to set
 * the layout and wire the buttons. After that, every click is passed to the presenter. The
 * presenter answers through this class's navigation, progress bar and message methods. The
 * synthetic widget references are only usable once initView has run setContentView, so the
 * presenter must call initView before any other View method.
 */
package com.rennovel.distributorapp.screen.dashboardActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.screen.dashboardActivity.dagger.DaggerDashboardActivityComponent
import com.rennovel.distributorapp.screen.dashboardActivity.dagger.DashboardActivityComponent
import com.rennovel.distributorapp.screen.dashboardActivity.dagger.DashboardActivityModule
import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_dashboard.*

class DashboardActivity : AppCompatActivity(), DashboardActivityContract.View {

    // Built in onCreate; it is lateinit, so reading it before onCreate throws.
    lateinit var component: DashboardActivityComponent

    // Set by component.inject. The module gives this same activity to the presenter as its view,
    // so the two refer to each other.
    @Inject
    lateinit var presenter: DashboardActivityContract.Presenter

    companion object {
        /**
         * Plain launch intent with no extras.
         */
        @JvmStatic
        fun getInstance(context: Context): Intent {
            return Intent(context, DashboardActivity::class.java)
        }

        @JvmStatic
        fun getInstance(context: Context, strActionNotification: String): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            val bundle = Bundle()
            // The notification action is stored in the extras under the key "action".
            bundle.putString("action", strActionNotification)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app-level component supplies the shared bindings. The module wraps this activity so
        // the presenter is built with it as its View.
        component = DaggerDashboardActivityComponent.builder()
                .distributorAppComponent(DistributorApp.getInstance().getDistributorAppComponent())
                .dashboardActivityModule(DashboardActivityModule(this))
                .build()

        // Must run before presenter.onCreate, because the lateinit presenter is only assigned
        // here.
        component.inject(this)
        // The presenter calls initView and then setUserType, so the layout is in place before the
        // user-type text is set.
        presenter.onCreate()
    }

    override fun initView() {
        // Must come before any use of the synthetic widget properties below, which look views up
        // in this layout.
        setContentView(R.layout.activity_dashboard)
        // Each listener only forwards to the presenter. Both the profile image and the My Profile
        // button end up in navigateToMyProfileActivity.
        imgProfileActivityDashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.onClickProfile()
            }

        })

        btnSubmitQuoteActivityDashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.onClickSubmit()
            }
        })

        btnLogoutActivityDashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.onClickLogout()
            }
        })

        btnMyProfileActivityDashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.onClickMyProfile()
            }
        })

        btnMyQuoteActivityDashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.onClickMyQuote()
            }
        })
    }

    override fun navigateToCreateQuoteCustomerActivity() {
        NavigationUtility.navigateToCreateQuoteCustomerActivity(this)
    }

    override fun setUserType(userType: String?) {
        // The value comes straight from preferences and may be null.
        tvUserTypeActivityDashboard.setText(userType)
    }

    override fun navigateToCreateQuoteDistributorActivity() {
        NavigationUtility.navigateToCreateQuoteDistributorActivity(this)
    }

    override fun navigateToMyQuotesActivity() {
        NavigationUtility.navigateToMyQuotesActivity(this)
    }

    override fun navigateToMyProfileActivity() {
        NavigationUtility.navigateToProfileActivity(this)
    }

    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(this@DashboardActivity, pbActivityDashboard)
    }

    override fun hideProgressBar() {
        // The synthetic lookup yields null if the progress bar is not found in the current layout,
        // and then nothing is hidden.
        if (pbActivityDashboard != null)
            DistributorAppUtility.hideProgressBar(this@DashboardActivity, pbActivityDashboard)
    }

    override fun showMessage(msg: String) {
        // Shows a popup titled with the app name and an OK button.
        DistributorAppUtility.showPopUp(this@DashboardActivity, getString(R.string.app_name), msg, getString(R.string.ok), null)
    }

    override fun logoutAndNavigateToLoginActivity() {
        // The presenter calls this only after a successful logout response and after clearing the
        // stored login data.
        NavigationUtility.navigateToLoginActivityAfterLogout(this@DashboardActivity)
    }
}
