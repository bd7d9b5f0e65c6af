/*
 * Robolectric tests of the profile screen that drive it through its views while AppHost logs in,
 * launches activities, waits on conditions and captures the dialogs and popup messages a click
 * produces. Most tests open the screen through openProfile, act on its views, then check the UI
 * and also query the API directly with postViewProfile or postLogin. That direct query shows
 * whether a request really changed the account on the server or never reached it. One test stops
 * the portal rule to make every later request fail.
 */
package com.rennovel.distributorapp.screen

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.rennovel.distributorapp.AppHost
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity
import kotlinx.android.synthetic.main.activity_profile.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val portal = AppHost.PortalRule()

    /**
     * Logs in as the seeded user with PIN 1234, then waits for the name field to be filled, since
     * the screen shows its profile only after launch. Without the wait, assertions would read
     * empty fields.
     */
    private fun openProfile(): ProfileActivity {
        AppHost.loginAs("9000000001", "1234")
        val profile = AppHost.launch(ProfileActivity::class.java)
        AppHost.waitUntil { profile.tvUserNameActivityProfile.text.isNotEmpty() }
        return profile
    }

    /**
     * Returns the text shown in the generic message popup after running action, so a test can
     * compare it with an expected string.
     */
    private fun message(action: () -> Unit) = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric, action)

    @Test
    fun openingTheScreenShowsTheProfile() {
        val profile = openProfile()
        // The expected values must match the login user's data on the portal, in the order name,
        // address, email, phone, GST number.
        assertEquals(listOf("Asha Traders", "12 Market Road, Pune", "asha@example.com", "9000000001", "27ABCDE1234F1Z5"),
            listOf(profile.tvUserNameActivityProfile, profile.tvUserAddressActivityProfile, profile.tvUserEmailActivityProfile,
                profile.tvUserPhoneActivityProfile, profile.tvGstNoActivityProfile).map { it.text.toString() })
        profile.imgBackActivityProfile.performClick()
        assertTrue(profile.isFinishing)
    }

    @Test
    fun editProfileSendsTheChangeAndShowsTheReloadedProfile() {
        val profile = openProfile()
        // The !! fails the test at once if the click opened no dialog.
        val popup = AppHost.dialogAfter { profile.tvEditProfilerActivityProfile.performClick() }!!
        val name = popup.findViewById<EditText>(R.id.edtUserNamePopUpEditProfile)
        assertEquals("Asha Traders", name.text.toString())
        assertEquals("asha@example.com", popup.findViewById<EditText>(R.id.edtUserEmailPopUpEditProfile).text.toString())
        name.setText("Asha Traders Pvt")
        assertEquals("Profile updated successfully", message { popup.findViewById<Button>(R.id.btnUpdatePopUpEditProfile).performClick() })
        assertFalse(popup.isShowing)
        // The name comes from the reloaded profile, not from the edited field, so the check waits
        // for the reload to land.
        AppHost.waitUntil { profile.tvUserNameActivityProfile.text.toString() == "Asha Traders Pvt" }
        assertEquals("Asha Traders Pvt", profile.tvUserNameActivityProfile.text.toString())
    }

    @Test
    fun editProfileWithAnEmptyFieldSendsNothingAndCloseDismisses() {
        val profile = openProfile()
        val popup = AppHost.dialogAfter { profile.tvEditProfilerActivityProfile.performClick() }!!
        // A single space must count as empty, so the input is trimmed before the check.
        popup.findViewById<EditText>(R.id.edtUserNamePopUpEditProfile).setText(" ")
        assertEquals("Please enter technician name.", message { popup.findViewById<Button>(R.id.btnUpdatePopUpEditProfile).performClick() })
        // A validation failure leaves the popup open.
        assertTrue(popup.isShowing)
        popup.findViewById<ImageView>(R.id.imgClosePopUpEditProfile).performClick()
        assertFalse(popup.isShowing)
        // The dialog is reopened to check the second close control, the button rather than the
        // image.
        val again = AppHost.dialogAfter { profile.tvEditProfilerActivityProfile.performClick() }!!
        again.findViewById<Button>(R.id.btnClosePopUpEditProfile).performClick()
        assertFalse(again.isShowing)
        // Reading the profile from the server proves the blank name was never sent.
        val token = AppHost.preferences.token
        assertEquals("Asha Traders", AppHost.api
            .postViewProfile(token).blockingGet().data.username)
    }

    @Test
    fun changePinChangesItAtTheServerAndClearsTheFields() {
        val profile = openProfile()
        profile.edtOldPinActivityProfile.setText("1234")
        profile.edtNewPinActivityProfile.setText("5678")
        profile.edtConfirmPinActivityProfile.setText("5678")
        assertEquals("Pin changed successfully", message { profile.btnUpdatePinActivityProfile.performClick() })
        // The concatenation equals "" only when all three fields are empty.
        assertEquals("", profile.edtNewPinActivityProfile.text.toString() + profile.edtConfirmPinActivityProfile.text + profile.edtOldPinActivityProfile.text)
        val api = AppHost.api
        // Login with the new PIN succeeds and with the old one fails, so the server stored the
        // change.
        assertEquals("success", api.postLogin("", "9000000001", "5678", "").blockingGet().type)
        assertEquals("error", api.postLogin("", "9000000001", "1234", "").blockingGet().type)
    }

    @Test
    fun changePinWithAnEmptyOrMismatchedPinSendsNothing() {
        val profile = openProfile()
        profile.edtNewPinActivityProfile.setText("5678")
        // Only the new PIN is set, so the old and confirm fields are still empty.
        assertEquals("Please enter pin", message { profile.btnUpdatePinActivityProfile.performClick() })
        profile.edtConfirmPinActivityProfile.setText("5679")
        // 5679 differs from 5678; the old PIN is still empty here, yet the mismatch is what gets
        // reported.
        assertEquals("Pin does not match please confirm", message { profile.btnUpdatePinActivityProfile.performClick() })
        assertEquals("5678", profile.edtNewPinActivityProfile.text.toString())
        val api = AppHost.api
        // The old PIN still logs in, so no change request reached the server.
        assertEquals("success", api.postLogin("", "9000000001", "1234", "").blockingGet().type)
    }

    @Test
    fun aPinChangeOrProfileEditThatCannotReachThePortalShowsTheError() {
        val profile = openProfile()
        // Stopped after the profile has loaded, so only the later requests fail.
        portal.stop()
        profile.edtOldPinActivityProfile.setText("1234")
        profile.edtNewPinActivityProfile.setText("5678")
        profile.edtConfirmPinActivityProfile.setText("5678")
        // Only non-null is checked, because the error text depends on how the connection fails.
        assertNotNull(message { profile.btnUpdatePinActivityProfile.performClick() })
        assertEquals("5678", profile.edtNewPinActivityProfile.text.toString())
        val popup = AppHost.dialogAfter { profile.tvEditProfilerActivityProfile.performClick() }!!
        assertNotNull(message { popup.findViewById<Button>(R.id.btnUpdatePopUpEditProfile).performClick() })
    }

    @Test
    fun anUnknownTokenClearsTheLoginAndReturnsToLogin() {
        val preferences = AppHost.preferences
        // The token was never issued by the server, so the screen's first request is rejected.
        preferences.token = "expired-token"
        val profile = AppHost.launch(ProfileActivity::class.java)
        // The safe calls turn a missing intent or component into a failed comparison instead of an
        // exception.
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted(profile)?.component?.className)
        assertEquals("", preferences.token)
    }
}
