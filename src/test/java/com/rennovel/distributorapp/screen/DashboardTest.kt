/*
 * Drives the dashboard under Robolectric against the test portal that PortalRule sets up for each
 * test, logging in through AppHost first. The opened helper clicks a control and returns the class
 * name of the next activity started, so each assertion checks where a button leads. The logout
 * tests check both answers the server can give: an accepted logout clears the stored token and the
 * old token is then rejected by the portal, while a refused logout keeps the token and shows the
 * portal's message.
 */
package com.rennovel.distributorapp.screen

import android.content.Intent
import com.rennovel.distributorapp.AppHost
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity
import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.myQuotesActivity.MyQuotesActivity
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity
import kotlinx.android.synthetic.main.activity_dashboard.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val portal = AppHost.PortalRule()

    /**
     * Robolectric's nextStartedActivity takes the intent off its queue, so each call sees only
     * what its own click started; a click that starts nothing gives null.
     */
    private fun opened(dashboard: DashboardActivity, click: () -> Unit): String? {
        click()
        return shadowOf(dashboard).nextStartedActivity?.component?.className
    }

    @Test
    fun distributorDashboardShowsTheUserTypeAndOpensEachScreen() {
        AppHost.loginAs("9000000001", "1234")
        val dashboard = AppHost.launch(DashboardActivity::class.java)
        assertEquals("Distributor", dashboard.tvUserTypeActivityDashboard.text.toString())
        assertEquals(CreateQuoteDistributorActivity::class.java.name, opened(dashboard) { dashboard.btnSubmitQuoteActivityDashboard.performClick() })
        assertEquals(MyQuotesActivity::class.java.name, opened(dashboard) { dashboard.btnMyQuoteActivityDashboard.performClick() })
        assertEquals(ProfileActivity::class.java.name, opened(dashboard) { dashboard.btnMyProfileActivityDashboard.performClick() })
        assertEquals(ProfileActivity::class.java.name, opened(dashboard) { dashboard.imgProfileActivityDashboard.performClick() })
    }

    @Test
    fun customerSubmitQuoteOpensTheCustomerQuoteScreen() {
        // The second account is a customer, so the same submit button leads to the customer quote
        // screen rather than the distributor one.
        AppHost.loginAs("9000000002", "4321")
        val dashboard = AppHost.launch(DashboardActivity::class.java)
        assertEquals(CreateQuoteCustomerActivity::class.java.name, opened(dashboard) { dashboard.btnSubmitQuoteActivityDashboard.performClick() })
    }

    @Test
    fun logoutEndsTheSessionAndLeavesLoginAsTheOnlyScreen() {
        AppHost.loginAs("9000000001", "1234")
        // The token is read before logout so it can be sent to the portal afterwards, showing the
        // session ended on the server and not only in local preferences.
        val token = AppHost.preferences.token
        val dashboard = AppHost.launch(DashboardActivity::class.java)
        dashboard.btnLogoutActivityDashboard.performClick()
        val next = AppHost.nextStarted(dashboard)!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // Only the two flags are masked out and compared, so other flags on the intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertEquals("", AppHost.preferences.token)
        assertEquals("Invalid Token", AppHost.api.postViewProfile(token).blockingGet().msg)
    }

    @Test
    fun refusedLogoutShowsTheServersMessageAndKeepsTheLogin() {
        val preferences = AppHost.preferences
        // No login happens here; the portal does not know this token, so it refuses the logout.
        preferences.token = "unknown-token"
        val dashboard = AppHost.launch(DashboardActivity::class.java)
        val message = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { dashboard.btnLogoutActivityDashboard.performClick() }
        assertEquals("Invalid Token", message)
        assertEquals("unknown-token", preferences.token)
    }
}
