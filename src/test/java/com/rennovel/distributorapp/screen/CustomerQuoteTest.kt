/*
 * Runs the customer quote flow against a fresh portal for each test. A customer logs in, opens the
 * create screen and changes cases and packets; the test checks the row and footer totals, orders
 * through the preview screen and reads the stored quotes back through the app's own API service.
 * The numbers used throughout follow from the seeded prices: Butter Cookies cost 63.00 a packet,
 * and Salted Chips cost 22.40 a packet and 448.00 a case, which is 20 packets.
 */
package com.rennovel.distributorapp.screen

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.rennovel.distributorapp.AppHost
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CustomerProductListAdapter
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.PreviewCustomerOrderActivity
import kotlinx.android.synthetic.main.activity_create_quote_customer.*
import kotlinx.android.synthetic.main.activity_preview_customer_order.*
import kotlinx.android.synthetic.main.row_create_quote_customer.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CustomerQuoteTest {
    /**
     * A new portal for each test, so a quote sent in one test never appears in another test's
     * quote list.
     */
    @get:Rule
    val portal = AppHost.PortalRule()

    /**
     * Getters rather than stored values, so the token is read after loginAs has stored it.
     */
    private val api get() = AppHost.api
    private val token get() = AppHost.preferences.token

    /**
     * Logs in as the seeded customer, then launches the create screen. The intent lambda runs only
     * after login, so it can use the fresh token.
     */
    private fun openScreen(leaveOut: String? = null, intent: () -> android.content.Intent? = { null }): CreateQuoteCustomerActivity {
        // The restart comes before the login, so the login happens at the portal that the screen
        // then talks to.
        if (leaveOut != null) portal.restart(leaveOut)
        AppHost.loginAs("9000000002", "4321")
        val screen = AppHost.launch(CreateQuoteCustomerActivity::class.java, intent())
        // Waits on all four loads. The banner clause accepts either loaded data or a hidden
        // banner, so a test that leaves out the banner records still gets past the wait.
        AppHost.waitUntil { screen.tvDiscountActivityCreateQuoteCustomer.text.toString() == "2%" &&
                screen.spnCategoryTypeActivityCreateQuoteCustomer.adapter != null && screen.rvProductListActivityCreateQuoteCustomer.adapter != null &&
                (screen.bannerData != null || screen.imgBannerActivityCreateQuoteCustomer.visibility == View.GONE) }
        return screen
    }

    /**
     * The adapter's own list, which the tests read for selected quantities and highLight flags
     * instead of the row views.
     */
    private fun products(screen: CreateQuoteCustomerActivity): List<Data> =
        (screen.rvProductListActivityCreateQuoteCustomer.adapter as CustomerProductListAdapter).dataArrayList

    /** Row [i] as the list shows it now (a changed row is bound again into a new view). */
    private fun row(screen: CreateQuoteCustomerActivity, i: Int) = AppHost.rows(screen.rvProductListActivityCreateQuoteCustomer, 4)[i]

    /**
     * Footer values in a fixed order: product count, cases, packets, total price and total amount;
     * the last two are whole numbers.
     */
    private fun totals(screen: CreateQuoteCustomerActivity) = listOf(screen.tvTotalProductActivityCreateQuoteCustomer,
        screen.tvTotalCasesActivityCreateQuoteCustomer, screen.tvTotalPacketsActivityCreateQuoteCustomer,
        screen.tvTotalPriceActivityCreateQuoteCustomer, screen.tvTotalAmountActivityCreateQuoteCustomer).map { it.text.toString() }

    /** The preview of two cases of Salted Chips, opened from the create screen, and its one row. */
    private fun openPreviewOfTwoCases(): Pair<PreviewCustomerOrderActivity, View> {
        val screen = openScreen()
        // Two case taps on Salted Chips give 2 × 448.00 = 896.00, which is over the 500 minimum,
        // so Order Now opens the preview.
        repeat(2) { row(screen, 1).imgPlusCasesRowCreateQuoteCustomer.performClick() }
        row(screen, 1)
        screen.btnOrderNowActivityCreateQuoteCustomer.performClick()
        // Robolectric only records the started intent, so the test launches the preview itself.
        val preview: PreviewCustomerOrderActivity = AppHost.launch(AppHost.nextStarted(screen)!!)
        return preview to AppHost.rows(preview.rvProductListActivityPreviewCustomerOrder, 1)[0]
    }

    @Test
    fun openingLoadsLimitsProductsCategoriesAndBanner() {
        val screen = openScreen()
        assertEquals("20000", screen.tvCreditLimitActivityCreateQuoteCustomer.text.toString())
        // Salted Chips, at index 1, is the row that most tests change.
        assertEquals(listOf("Butter Cookies", "Salted Chips", "Cream Wafers", "Masala Peanuts"),
            (0 until 4).map { row(screen, it).tvProductNameRowCreateQuoteCustomer.text.toString() })
        assertEquals("0", row(screen, 1).edtQuantityPktsRowCreateQuoteCustomer.text.toString())
        assertEquals(View.GONE, row(screen, 2).llProductSelectorRowCreateQuoteCustomer.visibility)
        val spinner = screen.spnCategoryTypeActivityCreateQuoteCustomer
        // Index 0 is the prompt entry, so the categories start at index 1.
        assertEquals(listOf("Select CATEGORY", "Biscuits", "Snacks"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals(View.VISIBLE, screen.imgBannerActivityCreateQuoteCustomer.visibility)
    }

    @Test
    fun aFailedBannerCallHidesTheBannerAndLeavesTheOfferEmpty() {
        // Drops every seed record that starts with banner|, so the banner call fails and the
        // hidden banner satisfies openScreen's wait.
        val screen = openScreen(leaveOut = "banner|")
        assertEquals(View.GONE, screen.imgBannerActivityCreateQuoteCustomer.visibility)
        screen.llOfferActivityCreateQuoteCustomer.performClick()
        // No dialog has appeared at all in this test, so null means the offer tap opened nothing.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun searchScrollsToTheMatchingProduct() {
        val screen = openScreen()
        val list = screen.rvProductListActivityCreateQuoteCustomer
        // Masala Peanuts is at position 3, off screen once the list shrinks to about one row. The
        // lowercase "peanut" must match its capital P, so the search ignores case.
        assertTrue(AppHost.searchShows(list, screen.edtSearchProductActivityCreateQuoteCustomer, "peanut", 3))
    }

    @Test
    fun pickingACategoryShowsOnlyItsProducts() {
        val screen = openScreen()
        val spinner = screen.spnCategoryTypeActivityCreateQuoteCustomer
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        AppHost.waitUntil { spinner.selectedView != null }
        // Index 1 is Biscuits, so the filtered list keeps two rows: Butter Cookies and Cream
        // Wafers.
        spinner.setSelection(1)
        AppHost.waitUntil { screen.rvProductListActivityCreateQuoteCustomer.adapter?.itemCount == 2 }
        assertEquals(listOf("Butter Cookies", "Cream Wafers"), products(screen).map { it.productname })
        val list = screen.rvProductListActivityCreateQuoteCustomer
        // The search works inside the filter: "wafer" finds Cream Wafers at its filtered position
        // 1, not its full-list position 2.
        assertTrue(AppHost.searchShows(list, screen.edtSearchProductActivityCreateQuoteCustomer, "wafer", 1))
    }

    @Test
    fun bannerImagesHighlightTheProductTheyName() {
        val screen = openScreen()
        // The offer area opens the slider popup, whose pager holds one page per banner image; the
        // seed has two.
        val slider = AppHost.dialogAfter { screen.llOfferActivityCreateQuoteCustomer.performClick() }!!
        val pager = slider.findViewById<ViewPager>(R.id.viewPagerPopUpSlider)
        assertEquals(2, pager.adapter!!.count)
        AppHost.waitUntil { pager.childCount > 0 }
        (pager.getChildAt(0) as ViewGroup).findViewById<View>(R.id.imageView_slide).performClick()
        // Tapping a slide closes the popup and marks exactly one product as highlighted.
        assertFalse(slider.isShowing)
        AppHost.waitUntil { products(screen).any { it.highLight } }
        assertEquals(1, products(screen).count { it.highLight })
        screen.imgBannerActivityCreateQuoteCustomer.performClick()
        assertTrue(AppHost.waitUntil { products(screen)[0].highLight })
        val again = AppHost.dialogAfter { screen.llOfferActivityCreateQuoteCustomer.performClick() }!!
        // OK on the slider popup is expected to finish the whole screen, not just close the popup.
        again.findViewById<Button>(R.id.btnOkPopUpSlider).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun casesAndPacketsChangeWithinBoundsAndTheTotalsFollow() {
        val screen = openScreen()
        // Minus on a zero count stays at 0 for both cases and packets.
        row(screen, 1).imgMinusCasesRowCreateQuoteCustomer.performClick()
        row(screen, 1).imgMinusPktsRowCreateQuoteCustomer.performClick()
        assertEquals("0/0", row(screen, 1).let { "${it.edtQuantityCasesRowCreateQuoteCustomer.text}/${it.edtQuantityPktsRowCreateQuoteCustomer.text}" })
        row(screen, 1).imgPlusCasesRowCreateQuoteCustomer.performClick()
        assertEquals("448.00", row(screen, 1).tvTotalRowCreateQuoteCustomer.text.toString())
        row(screen, 1).imgPlusPktsRowCreateQuoteCustomer.performClick()
        // One case gives 448.00, and one packet adds 22.40, for 470.40.
        assertEquals("470.40", row(screen, 1).tvTotalRowCreateQuoteCustomer.text.toString())
        // At 470.40 no discount applies yet, so the price and the amount both read 470.
        assertEquals(listOf("1", "1", "1", "470", "470"), totals(screen))
        row(screen, 0).imgPlusPktsRowCreateQuoteCustomer.performClick()
        row(screen, 0).imgPlusPktsRowCreateQuoteCustomer.performClick()
        row(screen, 0).imgMinusPktsRowCreateQuoteCustomer.performClick()
        // Two plus taps and one minus leave one packet of Butter Cookies, at 63.00.
        assertEquals("63.00", row(screen, 0).tvTotalRowCreateQuoteCustomer.text.toString())
        // 470.40 + 63.00 = 533.40 shows as 533, and 2% off gives 522.73, which shows as 523.
        assertEquals(listOf("2", "1", "2", "533", "523"), totals(screen))
        row(screen, 1).imgMinusCasesRowCreateQuoteCustomer.performClick()
        row(screen, 1).imgMinusPktsRowCreateQuoteCustomer.performClick()
        assertEquals("0.0", row(screen, 1).tvTotalRowCreateQuoteCustomer.text.toString())
        // Salted Chips back at 0/0 leaves the product count, so only Butter Cookies' 63 remains,
        // with no discount.
        assertEquals(listOf("1", "0", "1", "63", "63"), totals(screen))
    }

    @Test
    fun orderNowBelowTheMinimumShowsAMessageAndOtherwiseOpensThePreview() {
        val screen = openScreen()
        row(screen, 1).imgPlusCasesRowCreateQuoteCustomer.performClick()
        row(screen, 1).imgPlusPktsRowCreateQuoteCustomer.performClick()
        // 1 case + 1 packet = 470.40, which is under 500, so Order Now shows the minimum message
        // and starts nothing.
        val message = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { screen.btnOrderNowActivityCreateQuoteCustomer.performClick() }
        assertEquals("Minimum order value should be 500", message)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // A second case gives 2 × 448.00 + 22.40 = 918.40, which is enough to order.
        row(screen, 1).imgPlusCasesRowCreateQuoteCustomer.performClick()
        row(screen, 1)
        screen.btnOrderNowActivityCreateQuoteCustomer.performClick()
        val preview = AppHost.nextStarted(screen)!!
        assertEquals(PreviewCustomerOrderActivity::class.java.name, preview.component?.className)
        @Suppress("UNCHECKED_CAST")
        val lines = preview.getSerializableExtra("view_quotes_order") as ArrayList<Data>
        assertEquals(listOf(Triple("102", "2", "1")), lines.map { Triple(it.productId, it.selectedCase, it.selectedPkt) })
        // 918.40 less 2% is 900.03, which is passed on as the whole number 900.
        assertEquals("900", preview.getStringExtra("total_amount"))
        val shown: PreviewCustomerOrderActivity = AppHost.launch(preview)
        AppHost.rows(shown.rvProductListActivityPreviewCustomerOrder, 1)
        assertEquals(listOf("2", "1"), shown.viewQuotesData!!.map { it.selectedCase } + shown.viewQuotesData!!.map { it.selectedPkt })
    }

    @Test
    fun previewChangesCasesAndPacketsAndOkSendsTheQuoteWhileCancelSendsNothing() {
        val (preview, line) = openPreviewOfTwoCases()
        // Starting from 2 cases and 0 packets, 21 packet taps end at 20 and 29 case taps end at
        // 30, so the counts stop at those values.
        repeat(21) { line.imgPlusPktsRowCreateQuoteCustomer.performClick() }
        assertEquals("20", line.edtQuantityPktsRowCreateQuoteCustomer.text.toString())
        repeat(29) { line.imgPlusCasesRowCreateQuoteCustomer.performClick() }
        assertEquals("30", line.edtQuantityCasesRowCreateQuoteCustomer.text.toString())
        repeat(27) { line.imgMinusCasesRowCreateQuoteCustomer.performClick() }
        line.imgMinusPktsRowCreateQuoteCustomer.performClick()
        // 27 minus taps on cases leave 3 cases, and one minus on packets leaves 19: 3 × 448.00 +
        // 19 × 22.40 = 1769.60, with a footer of 1770 and, after 2% off, 1734.
        assertEquals("1769.60", line.tvTotalRowCreateQuoteCustomer.text.toString())
        assertEquals(listOf("1", "3", "19", "1770", "1734"), listOf(preview.tvTotalProductActivityPreviewCustomerOrder,
            preview.tvTotalCasesActivityPreviewCustomerOrder, preview.tvTotalPacketsActivityPreviewCustomerOrder,
            preview.tvTotalPriceActivityPreviewCustomerOrder, preview.tvTotalAmountActivityPreviewCustomerOrder).map { it.text.toString() })

        val confirm = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewCustomerOrder.performClick() }!!
        assertEquals("Would you like to place order?", confirm.findViewById<TextView>(R.id.tvMessagePopUpGenericOkCancel).text.toString())
        // Cancel sends nothing, so the customer still has only the one seeded quote.
        confirm.findViewById<Button>(R.id.btnCancelPopUpGenericOkCancel).performClick()
        assertEquals(1, api.postMyQuoteList(token).blockingGet().data.size)
        val again = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewCustomerOrder.performClick() }!!
        val sent = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { again.findViewById<Button>(R.id.btnOkPopUpGenericOkCancel).performClick() }
        assertEquals("Quote QT0003 sent successfully", sent)
        val quotes = api.postMyQuoteList(token).blockingGet().data
        assertEquals(listOf("QT0002", "QT0003"), quotes.map { it.ordernumber })
        val lines = api.postViewQuote(token, quotes[1].orderId).blockingGet().data
        // The stored quote holds the counts edited in the preview, 3 cases and 19 packets, not the
        // 2 cases the preview opened with.
        assertEquals(listOf(Triple("Salted Chips", "3", "19")), lines.map { Triple(it.prdName, it.totalCase, it.totalPackets) })
    }

    @Test
    fun aTotalThatReachesTheMinimumOnlyBeforeTheDiscountCanBeOrdered() {
        val screen = openScreen()
        // Eight packets of Butter Cookies: 8 × 63.00 = 504, and the 2% discount brings the amount
        // down to 494, under 500.
        repeat(8) { row(screen, 0).imgPlusPktsRowCreateQuoteCustomer.performClick() }
        row(screen, 0)
        assertEquals(listOf("1", "0", "8", "504", "494"), totals(screen))
        // Order Now accepts this order, so the minimum is checked against the price before the
        // discount.
        screen.btnOrderNowActivityCreateQuoteCustomer.performClick()
        val preview: PreviewCustomerOrderActivity = AppHost.launch(AppHost.nextStarted(screen)!!)
        AppHost.rows(preview.rvProductListActivityPreviewCustomerOrder, 1)
        val confirm = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewCustomerOrder.performClick() }!!
        assertEquals("Would you like to place order?", confirm.findViewById<TextView>(R.id.tvMessagePopUpGenericOkCancel).text.toString())
    }

    @Test
    fun rowsArePricedUnderADecimalCommaLocale() = AppHost.inLocale(Locale.GERMANY) {
        val screen = openScreen()
        row(screen, 0).imgPlusPktsRowCreateQuoteCustomer.performClick()
        repeat(2) { row(screen, 1).imgPlusCasesRowCreateQuoteCustomer.performClick() }
        assertEquals("63.00", row(screen, 0).tvTotalRowCreateQuoteCustomer.text.toString())
        screen.btnOrderNowActivityCreateQuoteCustomer.performClick()
        val preview: PreviewCustomerOrderActivity = AppHost.launch(AppHost.nextStarted(screen)!!)
        val lines = AppHost.rows(preview.rvProductListActivityPreviewCustomerOrder, 2)
        lines[0].imgPlusPktsRowCreateQuoteCustomer.performClick()
        lines[0].imgMinusCasesRowCreateQuoteCustomer.performClick()
        lines[1].imgPlusPktsRowCreateQuoteCustomer.performClick()
        // Butter Cookies goes to 2 packets (126.00), and Salted Chips gains a packet: 918.40. The
        // preview total, 1044.40, shows as 1044.
        assertEquals(listOf("126.00", "918.40"), lines.map { it.tvTotalRowCreateQuoteCustomer.text.toString() })
        assertEquals("1044", preview.tvTotalPriceActivityPreviewCustomerOrder.text.toString())
    }

    @Test
    fun previewTakesAnEmptiedFieldAsZeroAndShowsWhySendingFailed() {
        val (preview, line) = openPreviewOfTwoCases()
        line.edtQuantityCasesRowCreateQuoteCustomer.setText("")
        // An emptied cases field counts as 0, and minus on it stays at 0.
        line.imgMinusCasesRowCreateQuoteCustomer.performClick()
        line.edtQuantityPktsRowCreateQuoteCustomer.setText("")
        // An emptied packets field also counts as 0, so plus gives 1 packet, priced 22.40.
        line.imgPlusPktsRowCreateQuoteCustomer.performClick()
        assertEquals("0/1 22.40", "${line.edtQuantityCasesRowCreateQuoteCustomer.text}/${line.edtQuantityPktsRowCreateQuoteCustomer.text} ${line.tvTotalRowCreateQuoteCustomer.text}")
        line.edtQuantityPktsRowCreateQuoteCustomer.setText("")
        line.imgMinusCasesRowCreateQuoteCustomer.performClick()
        // Changing the cases writes 0 back into a packets field that was left empty.
        assertEquals("0", line.edtQuantityPktsRowCreateQuoteCustomer.text.toString())
        repeat(2) { line.imgPlusCasesRowCreateQuoteCustomer.performClick() }
        // With the portal gone the send fails; the test expects a message popup, and the preview
        // stays open.
        portal.stop()
        val confirm = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewCustomerOrder.performClick() }!!
        assertNotNull(AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { confirm.findViewById<Button>(R.id.btnOkPopUpGenericOkCancel).performClick() })
        assertFalse(preview.isFinishing)
    }

    @Test
    fun aRepeatOrderFillsInTheOldQuantities() {
        // Opens the screen as a repeat of seeded quote 2, whose lines are fetched after login so
        // that the token is valid.
        val screen = openScreen(intent = {
            CreateQuoteCustomerActivity.getInstance(DistributorApp.instance, api.postViewQuote(token, "2").blockingGet().data) })
        // The old quantities arrive after the product list loads, so the test waits for them.
        AppHost.waitUntil { products(screen).any { it.selectedCase != "0" } }
        assertEquals(listOf(Triple("Salted Chips", "1", "5")),
            products(screen).filter { it.selectedCase != "0" || it.selectedPkt != "0" }.map { Triple(it.productname, it.selectedCase, it.selectedPkt) })
        row(screen, 0)
        assertEquals(listOf("1", "1", "5"), totals(screen).take(3))
    }

    @Test
    fun anUnknownTokenReturnsToLogin() {
        // A token the portal does not know, set without logging in; the screen is expected to send
        // the user back to login.
        AppHost.preferences.token = "expired-token"
        val screen = AppHost.launch(CreateQuoteCustomerActivity::class.java)
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted(screen)?.component?.className)
    }
}
