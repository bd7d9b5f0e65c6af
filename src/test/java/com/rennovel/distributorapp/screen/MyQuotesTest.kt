/*
 * Exercises the quote list, the single-quote view and the actions each list row offers, against
 * the test portal. openMyQuotes logs in and sends a fresh quote through the API before building
 * the screen, so the distributor list holds two rows, the seeded quote first. The tests read row
 * views, follow the intents the rows start and confirm effects such as deletion through the API.
 * Customer cases log in with the second account, whose quote lines carry packets as well as cases.
 */
package com.rennovel.distributorapp.screen

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rennovel.distributorapp.AppHost
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.myQuotesView.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.myQuotesActivity.MyQuotesActivity
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity
import com.rennovel.distributorapp.screen.viewQuotesActivity.ViewQuotesActivity
import kotlinx.android.synthetic.main.activity_my_quotes.*
import kotlinx.android.synthetic.main.activity_view_quotes.*
import kotlinx.android.synthetic.main.row_my_quote_list.view.*
import kotlinx.android.synthetic.main.row_view_quotes.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MyQuotesTest {
    @get:Rule
    val portal = AppHost.PortalRule()

    private val api get() = AppHost.api
    private val token get() = AppHost.preferences.token

    /** Logged in with the seeded quote QT0001 and a new quote QT0003 of two cases of product 104. */
    private fun openMyQuotes(phone: String = "9000000001", pin: String = "1234"): ActivityController<MyQuotesActivity> {
        AppHost.loginAs(phone, pin)
        api.postSendDistributorQuote(token, hashMapOf("product[104]" to "2")).blockingGet()
        // setup() takes the activity through create, start and resume; returning the controller
        // lets a test pause and resume it later.
        return Robolectric.buildActivity(MyQuotesActivity::class.java).setup()
    }

    @Test
    fun screenShowsTheCreditLimitAndTheQuotesAndReloadsOnResume() {
        val controller = openMyQuotes()
        val screen = controller.get()
        val rows = AppHost.rows(screen.rvQuoteListActivityMyQuotes, 2)
        AppHost.waitUntil { screen.tvCreditLimitActivityMyQuotes.text.isNotEmpty() }
        assertEquals("CREDIT LIMIT : 50000", screen.tvCreditLimitActivityMyQuotes.text.toString())
        val row = rows[1]
        // Two cases at 1890 give 3780.00, and 3780 less the 5% discount is 3591.00; a pending
        // quote's status is red, while the seeded quote's status is light green.
        assertEquals(listOf("QT0003", "3780.00", "5%", "3591.00", "Pending"), listOf(row.tvOrderNumberRowMyQuoteList,
            row.tvPriceWithTaxRowMyQuoteList, row.tvDiscountRowMyQuoteList, row.tvTotalRowMyQuoteList,
            row.tvOrderStatusRowMyQuoteList).map { it.text.toString() })
        assertEquals(Color.parseColor("#FF0000"), row.tvOrderStatusRowMyQuoteList.currentTextColor)
        assertEquals(Color.parseColor("#90EE90"), rows[0].tvOrderStatusRowMyQuoteList.currentTextColor)
        api.postSendDistributorQuote(token, hashMapOf("product[101]" to "1")).blockingGet()
        // A third quote is sent without the screen knowing; pausing and resuming must reload the
        // list to show it.
        controller.pause().resume()
        assertEquals(3, AppHost.rows(screen.rvQuoteListActivityMyQuotes, 3).size)
    }

    @Test
    fun viewOpensTheQuoteScreenWithItsLines() {
        val screen = openMyQuotes().get()
        AppHost.rows(screen.rvQuoteListActivityMyQuotes, 2)[0].llViewRowMyQuoteList.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ViewQuotesActivity::class.java.name, intent.component?.className)
        val quote: ViewQuotesActivity = AppHost.launch(intent)
        assertEquals("QT0001", quote.tvOrderNumberActivityViewQuotes.text.toString())
        // The seeded quote's total of 1708.00 is this 1260.00 line plus a second line of 448.00;
        // the distributor view hides the packets column.
        assertEquals("1708.00", quote.tvOrderTotalActivityViewQuotes.text.toString())
        val lines = AppHost.rows(quote.rvViewQuoteListActivityViewQuotes, 2)
        assertEquals(listOf("Butter Cookies", "2", "10", "1260.00"), listOf(lines[0].tvProductNameRowViewQuotes,
            lines[0].tvCasesRowViewQuotes, lines[0].tvKgsRowViewQuotes, lines[0].tvTotalRowViewQuotes).map { it.text.toString() })
        assertEquals(View.GONE, lines[0].llPacketsRowViewQuotes.visibility)
        // The profile image opens the profile screen, and the back image finishes this one.
        quote.imgProfileActivityViewQuotes.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(quote).nextStartedActivity.component?.className)
        quote.imgBackActivityViewQuotes.performClick()
        assertTrue(quote.isFinishing)
    }

    @Test
    fun customerQuoteShowsThePacketsColumnAlsoWhenOpenedByItsIdAlone() {
        AppHost.loginAs("9000000002", "4321")
        // This form of getInstance takes the id, order number and total; the one-argument form
        // below takes only the id, so the header's order number stays empty while the lines still
        // load.
        val intent = ViewQuotesActivity.getInstance(DistributorApp.instance, "2", "QT0002", "477.12")
        val quote: ViewQuotesActivity = AppHost.launch(intent)
        val line = AppHost.rows(quote.rvViewQuoteListActivityViewQuotes, 1)[0]
        assertEquals(View.VISIBLE, line.llPacketsRowViewQuotes.visibility)
        assertEquals("5", line.tvPacketsRowViewQuotes.text.toString())
        val byId: ViewQuotesActivity = AppHost.launch(ViewQuotesActivity.getInstance(DistributorApp.instance, "2"))
        assertEquals("", byId.tvOrderNumberActivityViewQuotes.text.toString())
        assertEquals("5", AppHost.rows(byId.rvViewQuoteListActivityViewQuotes, 1)[0].tvPacketsRowViewQuotes.text.toString())
    }

    @Test
    fun deleteRemovesTheQuoteAndReloadsTheList() {
        val screen = openMyQuotes().get()
        val message = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) {
            // Deleting the second row, the quote sent by openMyQuotes, shows the portal's message;
            // the list reloads to the seeded quote alone, and the portal agrees.
            AppHost.rows(screen.rvQuoteListActivityMyQuotes, 2)[1].llDeleteRowMyQuoteList.performClick()
        }
        assertEquals("Quote deleted successfully", message)
        val rows = AppHost.rows(screen.rvQuoteListActivityMyQuotes, 1)
        assertEquals("QT0001", rows[0].tvOrderNumberRowMyQuoteList.text.toString())
        assertEquals(1, api.postMyQuoteList(token).blockingGet().data.size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun repeatedLines(intent: Intent) = intent.getSerializableExtra("view_quotes_order") as ArrayList<Data>

    @Test
    fun repeatOpensTheCreateScreenOfTheUsersTypeWithTheOldLines() {
        val screen = openMyQuotes().get()
        // Repeating the second row, the quote sent by openMyQuotes, opens the distributor create
        // screen with that line.
        AppHost.rows(screen.rvQuoteListActivityMyQuotes, 2)[1].llRepeatRowMyQuoteList.performClick()
        val intent = AppHost.nextStarted(screen)!!
        assertEquals(CreateQuoteDistributorActivity::class.java.name, intent.component?.className)
        assertEquals(listOf("Masala Peanuts" to "2"), repeatedLines(intent).map { it.prdName to it.totalCase })

        // Logging in again as the customer changes the user type, so repeating the customer's only
        // quote opens the customer create screen and carries packets as well.
        AppHost.loginAs("9000000002", "4321")
        val customerScreen = AppHost.launch(MyQuotesActivity::class.java)
        AppHost.rows(customerScreen.rvQuoteListActivityMyQuotes, 1)[0].llRepeatRowMyQuoteList.performClick()
        val customerIntent = AppHost.nextStarted(customerScreen)!!
        assertEquals(CreateQuoteCustomerActivity::class.java.name, customerIntent.component?.className)
        assertEquals(listOf(Triple("Salted Chips", "1", "5")), repeatedLines(customerIntent).map { Triple(it.prdName, it.totalCase, it.totalPackets) })
    }

    @Test
    fun qrShowsTheBankDetailsAndItsCloseControlsDismissThem() {
        val screen = openMyQuotes().get()
        val row = AppHost.rows(screen.rvQuoteListActivityMyQuotes, 2)[0]
        // The QR action opens a popup with the bank details in four fields; both the close button
        // and the close image dismiss it, and a second tap opens it again.
        val popup = AppHost.dialogAfter { row.llQrRowMyQuoteList.performClick() }!!
        assertEquals(listOf("Crest Foods Pvt Ltd", "001234567890", "HDFC0000123", "HDFC Bank"),
            listOf(R.id.edtAccountNamePopUpBankDetail, R.id.edtAccountNumberPopUpBankDetail, R.id.edtIfscCodePopUpBankDetail,
                R.id.edtBankNamePopUpBankDetail).map { popup.findViewById<EditText>(it).text.toString() })
        popup.findViewById<Button>(R.id.btnClosePopUpBankDetail).performClick()
        assertFalse(popup.isShowing)
        val again = AppHost.dialogAfter { row.llQrRowMyQuoteList.performClick() }!!
        again.findViewById<ImageView>(R.id.imgClosePopUpBankDetail).performClick()
        assertFalse(again.isShowing)
    }

    @Test
    fun anUnknownTokenReturnsToLogin() {
        // With a token the portal does not know, opening the list should start the login screen.
        AppHost.preferences.token = "expired-token"
        val screen = AppHost.launch(MyQuotesActivity::class.java)
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted(screen)?.component?.className)
    }
}
