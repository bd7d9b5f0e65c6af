/*
 * Drives the login screen under Robolectric, launched fresh before each test, against the test
 * portal. submit fills both fields, taps submit and returns the text the generic popup shows, so
 * each failure case is checked by its message. The success case checks that the stored name and
 * user type came from the portal and that the stored token is accepted by a profile call. The last
 * test reaches onActivityResult by reflection to act as if the user came back from the app
 * settings screen.
 */
package com.rennovel.distributorapp.screen

import android.app.Activity
import android.content.Intent
import com.rennovel.distributorapp.AppHost
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pub.devrel.easypermissions.AppSettingsDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val portal = AppHost.PortalRule()
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        login = AppHost.launch(LoginActivity::class.java)
    }

    private fun submit(mobile: String, pin: String): String? = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) {
        login.edtMobileActivityLogin.setText(mobile)
        login.edtPinActivityLogin.setText(pin)
        login.btnSubmitActivityLogin.performClick()
    }

    @Test
    fun rightMobileAndPinStoreTheLoginAndOpenTheDashboard() {
        login.edtMobileActivityLogin.setText("9000000001")
        login.edtPinActivityLogin.setText("1234")
        login.btnSubmitActivityLogin.performClick()
        assertEquals(DashboardActivity::class.java.name, AppHost.nextStarted(login)?.component?.className)
        val preferences = AppHost.preferences
        assertEquals("Asha Traders", preferences.userName)
        assertEquals("Distributor", preferences.userType)
        assertEquals("success", AppHost.api
            .postViewProfile(preferences.token).blockingGet().type)
    }

    @Test
    fun emptyMobileNumberShowsItsPopupAndSendsNothing() {
        // A number made only of spaces counts as empty.
        assertEquals(login.getString(R.string.empty_user_name), submit("  ", "1234"))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyPinWrongPinNoConnectionAndAnUnreachablePortalEachShowTheirPopup() {
        assertEquals(login.getString(R.string.empty_password), submit("9000000001", ""))
        assertEquals("Invalid mobile number or PIN", submit("9000000001", "9999"))
        // The port comes from a socket that is closed at once, so nothing is expected to listen
        // there and the no-internet message should appear.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("distributor.connectivityPort", closedPort.toString())
        assertEquals(login.getString(R.string.no_internet), submit("9000000001", "1234"))
        // Here a socket does listen on the connectivity port, but the portal is stopped; only the
        // presence of some message is checked, and the socket closes when the block ends.
        ServerSocket(0).use { online ->
            System.setProperty("distributor.connectivityPort", online.localPort.toString())
            portal.stop()
            assertNotNull(submit("9000000001", "1234"))
        }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun comingBackFromTheAppSettingsScreenShowsThePermissionDialog() {
        val text = AppHost.popupTextAfter(android.R.id.message) {
            // getDeclaredMethod finds the override declared on LoginActivity, and isAccessible
            // lets the test call the protected method directly.
            LoginActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(login, AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, Activity.RESULT_CANCELED, null)
        }
        assertEquals("Please grant permission to continue.", text)
    }
}
