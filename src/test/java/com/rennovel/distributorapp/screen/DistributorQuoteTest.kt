/*
 * Exercises the distributor quote screen and its order preview against the test portal, logging in
 * as the distributor account first. openScreen waits until the discount, category spinner, product
 * list and banner state have all arrived, so each test starts on a loaded screen; products and
 * totals then read the adapter's data and the four summary figures. The expected money figures
 * follow one pattern: a row total is cases times that product's per-case price, and the payable
 * amount is the price total less the 5% discount, rounded to a whole number. Quotes sent from the
 * preview are checked by reading the portal's quote list back through the API.
 */
package com.rennovel.distributorapp.screen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.rennovel.distributorapp.AppHost
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.ProductListAdapter
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.PreviewDistributorOrderActivity
import kotlinx.android.synthetic.main.activity_create_quote_distributor.*
import kotlinx.android.synthetic.main.activity_preview_distributor_order.*
import kotlinx.android.synthetic.main.row_create_quote_distributor.view.*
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
class DistributorQuoteTest {
    @get:Rule
    val portal = AppHost.PortalRule()

    /**
     * Both are getters, so each use reads the current api and the token stored by the latest login
     * instead of values captured when the test object was built.
     */
    private val api get() = AppHost.api
    private val token get() = AppHost.preferences.token

    /**
     * A non-null leaveOut restarts the portal with that value before login; the intent lambda runs
     * only after login, so it can use the fresh token, as the repeat-order test does.
     */
    private fun openScreen(leaveOut: String? = null, intent: () -> android.content.Intent? = { null }): CreateQuoteDistributorActivity {
        if (leaveOut != null) portal.restart(leaveOut)
        AppHost.loginAs("9000000001", "1234")
        val screen = AppHost.launch(CreateQuoteDistributorActivity::class.java, intent())
        // The banner clause accepts either loaded banner data or a hidden banner, so the same wait
        // also ends when the banner call fails.
        AppHost.waitUntil { screen.tvDiscountActivityCreateQuoteDistributor.text.toString() == "5%" &&
                screen.spnCategoryTypeActivityCreateQuoteDistributor.adapter != null && screen.rvProductListActivityCreateQuoteDistributor.adapter != null &&
                (screen.bannerData != null || screen.imgBannerActivityCreateQuoteDistributor.visibility == View.GONE) }
        return screen
    }

    /**
     * Reads the adapter's data list instead of the row views, so filtering and highlight flags can
     * be checked directly.
     */
    private fun products(screen: CreateQuoteDistributorActivity): List<Data> =
        (screen.rvProductListActivityCreateQuoteDistributor.adapter as ProductListAdapter).dataArrayList

    /**
     * The order is product count, total cases, price total and payable amount, matching the
     * four-item lists the tests compare against.
     */
    private fun totals(screen: CreateQuoteDistributorActivity) = listOf(screen.tvTotalProductActivityCreateQuoteDistributor,
        screen.tvTotalCasesActivityCreateQuoteDistributor, screen.tvTotalPriceActivityCreateQuoteDistributor,
        screen.tvTotalAmountActivityCreateQuoteDistributor).map { it.text.toString() }

    @Test
    fun openingLoadsLimitsProductsCategoriesAndBanner() {
        val screen = openScreen()
        assertEquals("50000", screen.tvCreditLimitActivityCreateQuoteDistributor.text.toString())
        val rows = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        assertEquals(listOf("Butter Cookies", "120", "5"), listOf(rows[0].tvProductNameRowCreateQuoteDistributor,
            rows[0].tvPriceRowCreateQuoteDistributor, rows[0].tvTaxesRowCreateQuoteDistributor).map { it.text.toString() })
        // The third product is out of stock, so its row shows the notice and hides the quantity
        // controls.
        assertEquals(View.VISIBLE, rows[2].tvOutOfStockRowCreateQuoteDistributor.visibility)
        assertEquals(View.GONE, rows[2].llProductSelectorRowCreateQuoteDistributor.visibility)
        val spinner = screen.spnCategoryTypeActivityCreateQuoteDistributor
        // Position 0 is the prompt entry, so real categories start at position 1.
        assertEquals(listOf("Select CATEGORY", "Biscuits", "Snacks"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        assertEquals(View.VISIBLE, screen.imgBannerActivityCreateQuoteDistributor.visibility)
    }

    @Test
    fun aFailedBannerCallHidesTheBannerAndLeavesTheOfferEmpty() {
        // The value is passed to restart as it stands; with it the banner call fails, and tapping
        // the offer must then open no dialog at all.
        val screen = openScreen(leaveOut = "banner|")
        AppHost.waitUntil { screen.imgBannerActivityCreateQuoteDistributor.visibility == View.GONE }
        assertEquals(View.GONE, screen.imgBannerActivityCreateQuoteDistributor.visibility)
        screen.llOfferActivityCreateQuoteDistributor.performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun searchScrollsToTheMatchingProductAndAnEmptySearchToTheTop() {
        val screen = openScreen()
        val list = screen.rvProductListActivityCreateQuoteDistributor
        // Searching should bring position 3 of the full list into view; clearing the text should
        // bring position 0 back.
        assertTrue(AppHost.searchShows(list, screen.edtSearchProductActivityCreateQuoteDistributor, "peanut", 3))
        screen.edtSearchProductActivityCreateQuoteDistributor.setText("")
        assertTrue(AppHost.waitUntil { 0 in AppHost.shownPositions(list) })
    }

    @Test
    fun pickingACategoryShowsOnlyItsProducts() {
        val screen = openScreen()
        val spinner = screen.spnCategoryTypeActivityCreateQuoteDistributor
        // The property is set before any selection is made, and the wait makes sure the spinner
        // has a selected view before setSelection is called.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        AppHost.waitUntil { spinner.selectedView != null }
        // Position 2 is the second category, which holds two products, and within it the search
        // finds its match at position 1; position 0, the prompt, brings back all four.
        spinner.setSelection(2)
        AppHost.waitUntil { screen.rvProductListActivityCreateQuoteDistributor.adapter?.itemCount == 2 }
        assertEquals(listOf("Salted Chips", "Masala Peanuts"), products(screen).map { it.productname })
        val list = screen.rvProductListActivityCreateQuoteDistributor
        assertTrue(AppHost.searchShows(list, screen.edtSearchProductActivityCreateQuoteDistributor, "peanut", 1))
        spinner.setSelection(0)
        AppHost.waitUntil { screen.rvProductListActivityCreateQuoteDistributor.adapter?.itemCount == 4 }
        assertEquals(4, products(screen).size)
    }

    private fun highlighted(screen: CreateQuoteDistributorActivity): List<String> {
        // Waits until at least one product is flagged, then returns the ids of every flagged
        // product.
        AppHost.waitUntil { products(screen).any { it.highLight } }
        return products(screen).filter { it.highLight }.map { it.productId }
    }

    @Test
    fun bannerAndOfferImagesHighlightTheProductTheyName() {
        val screen = openScreen()
        val rows = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        // The offer slider has two pages and shows the swipe hint; tapping the first page's image
        // closes the slider and flags exactly one product, whose id may be either of the two the
        // test allows.
        val slider = AppHost.dialogAfter { screen.llOfferActivityCreateQuoteDistributor.performClick() }!!
        val pager = slider.findViewById<ViewPager>(R.id.viewPagerPopUpSlider)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(View.VISIBLE, slider.findViewById<LinearLayout>(R.id.tvSwipePopUpSlider).visibility)
        AppHost.waitUntil { pager.childCount > 0 }
        (pager.getChildAt(0) as ViewGroup).findViewById<View>(R.id.imageView_slide).performClick()
        assertFalse(slider.isShowing)
        val fromOffer = highlighted(screen)
        assertEquals(1, fromOffer.size)
        assertTrue(fromOffer[0] in listOf("101", "104"))
        // The banner tap should flag the first product; rows is called again before the first
        // row's header background is read, and a flagged header is light green.
        screen.imgBannerActivityCreateQuoteDistributor.performClick()
        AppHost.waitUntil { products(screen)[0].highLight }
        assertTrue(products(screen)[0].highLight)
        AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        assertEquals(Color.parseColor("#90EE90"), (rows[0].llProductHeaderRowCreateQuoteDistributor.background as ColorDrawable).color)
    }

    @Test
    fun plusAndMinusChangeCasesWithinBoundsAndTheTotalsFollow() {
        val screen = openScreen()
        val rows = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        // Minus at zero keeps zero. One case gives a row total of 630.00, and the summary shows
        // 630 less 5%, that is 598.5, rounded to 599.
        rows[0].imgMinusRowCreateQuoteDistributor.performClick()
        assertEquals("0", rows[0].edtQuantityRowCreateQuoteDistributor.text.toString())
        rows[0].imgPlusRowCreateQuoteDistributor.performClick()
        assertEquals("630.00", rows[0].tvTotalRowCreateQuoteDistributor.text.toString())
        assertEquals(listOf("1", "1", "630", "599"), totals(screen))
        // Plus, minus, plus leaves two cases. Thirty-one plus taps stop at 30 cases, the upper
        // bound, and at 448 per case that row totals 13440.00.
        rows[0].imgPlusRowCreateQuoteDistributor.performClick()
        rows[0].imgMinusRowCreateQuoteDistributor.performClick()
        rows[0].imgPlusRowCreateQuoteDistributor.performClick()
        assertEquals("2", rows[0].edtQuantityRowCreateQuoteDistributor.text.toString())
        repeat(31) { rows[1].imgPlusRowCreateQuoteDistributor.performClick() }
        assertEquals("30", rows[1].edtQuantityRowCreateQuoteDistributor.text.toString())
        assertEquals("13440.00", rows[1].tvTotalRowCreateQuoteDistributor.text.toString())
        // Two products, 2 + 30 = 32 cases, 1260 + 13440 = 14700, and 14700 less 5% is 13965.
        assertEquals(listOf("2", "32", "14700", "13965"), totals(screen))
    }

    @Test
    fun orderNowBelowTheMinimumShowsAMessageAndOtherwiseOpensThePreview() {
        val screen = openScreen()
        val rows = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        rows[0].imgPlusRowCreateQuoteDistributor.performClick()
        // One case pays 599, under the 1000 minimum, so the button shows the message and starts
        // nothing; a second case raises the amount to 1260 less 5%, that is 1197, and the preview
        // opens.
        val message = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { screen.btnOrderNowActivityCreateQuoteDistributor.performClick() }
        assertEquals("Minimum order value should be 1000", message)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        rows[0].imgPlusRowCreateQuoteDistributor.performClick()
        screen.btnOrderNowActivityCreateQuoteDistributor.performClick()
        val preview = AppHost.nextStarted(screen)!!
        assertEquals(PreviewDistributorOrderActivity::class.java.name, preview.component?.className)
        // The preview receives just the product with cases selected, as a serialized list under
        // view_quotes_order, plus the payable total as a string.
        @Suppress("UNCHECKED_CAST")
        val lines = preview.getSerializableExtra("view_quotes_order") as ArrayList<Data>
        assertEquals(listOf("101" to "2"), lines.map { it.productId to it.selectedCase })
        assertEquals("1197", preview.getStringExtra("total_amount"))
    }

    @Test
    fun previewChangesQuantitiesAndOkSendsTheQuoteWhileCancelSendsNothing() {
        val screen = openScreen()
        val rows = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        repeat(2) { rows[0].imgPlusRowCreateQuoteDistributor.performClick() }
        screen.btnOrderNowActivityCreateQuoteDistributor.performClick()
        // The intent the create screen started is launched here, so the preview works on the lines
        // and total it was handed.
        val preview: PreviewDistributorOrderActivity = AppHost.launch(AppHost.nextStarted(screen)!!)
        assertEquals("1197", preview.tvTotalAmountActivityPreviewDistributorOrder.text.toString())
        val line = AppHost.rows(preview.rvProductListActivityPreviewDistributorOrder, 1)[0]
        // A third case makes 1890, and 1890 less 5% is 1795.5, shown as 1796.
        line.imgPlusRowCreateQuoteDistributor.performClick()
        assertEquals("3", line.edtQuantityRowCreateQuoteDistributor.text.toString())
        assertEquals(listOf("1", "3", "1890", "1796"), listOf(preview.tvTotalProductActivityPreviewDistributorOrder,
            preview.tvTotalCasesActivityPreviewDistributorOrder, preview.tvTotalPriceActivityPreviewDistributorOrder,
            preview.tvTotalAmountActivityPreviewDistributorOrder).map { it.text.toString() })

        val confirm = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewDistributorOrder.performClick() }!!
        assertEquals("Would you like to place order?", confirm.findViewById<android.widget.TextView>(R.id.tvMessagePopUpGenericOkCancel).text.toString())
        // Cancel must send nothing, so the portal still lists only the seeded quote.
        confirm.findViewById<Button>(R.id.btnCancelPopUpGenericOkCancel).performClick()
        assertEquals(1, api.postMyQuoteList(token).blockingGet().data.size)

        val again = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewDistributorOrder.performClick() }!!
        // OK sends the quote and shows the portal's reply; the new quote follows the seeded one,
        // and its price total is the three cases, 1890.00.
        val sent = AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { again.findViewById<Button>(R.id.btnOkPopUpGenericOkCancel).performClick() }
        assertEquals("Quote QT0003 sent successfully", sent)
        val quotes = api.postMyQuoteList(token).blockingGet().data
        assertEquals(listOf("QT0001", "QT0003"), quotes.map { it.ordernumber })
        assertEquals("1890.00", quotes[1].totalprice)
    }

    @Test
    fun rowsArePricedUnderADecimalCommaLocale() = AppHost.inLocale(Locale.GERMANY) {
        val screen = openScreen()
        val rows = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        repeat(2) { rows[0].imgPlusRowCreateQuoteDistributor.performClick() }
        rows[1].imgPlusRowCreateQuoteDistributor.performClick()
        assertEquals(listOf("2", "3", "1708", "1623"), totals(screen))
        screen.btnOrderNowActivityCreateQuoteDistributor.performClick()
        val preview: PreviewDistributorOrderActivity = AppHost.launch(AppHost.nextStarted(screen)!!)
        val lines = AppHost.rows(preview.rvProductListActivityPreviewDistributorOrder, 2)
        lines[0].imgPlusRowCreateQuoteDistributor.performClick()
        lines[1].imgPlusRowCreateQuoteDistributor.performClick()
        assertEquals(listOf("1890.00", "896.00"), lines.map { it.tvTotalRowCreateQuoteDistributor.text.toString() })
    }

    @Test
    fun anEmptiedQuantityCountsAsZeroAndAFailedSendShowsWhy() {
        val screen = openScreen()
        val row = AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)[0]
        // An emptied quantity counts as zero: minus from empty gives 0, and two plus taps from
        // empty give 2. The preview lines behave the same, where three taps from empty give
        // 1890.00.
        row.edtQuantityRowCreateQuoteDistributor.setText("")
        row.imgMinusRowCreateQuoteDistributor.performClick()
        assertEquals("0", row.edtQuantityRowCreateQuoteDistributor.text.toString())
        row.edtQuantityRowCreateQuoteDistributor.setText("")
        repeat(2) { row.imgPlusRowCreateQuoteDistributor.performClick() }
        assertEquals("2", row.edtQuantityRowCreateQuoteDistributor.text.toString())
        screen.btnOrderNowActivityCreateQuoteDistributor.performClick()
        val preview: PreviewDistributorOrderActivity = AppHost.launch(AppHost.nextStarted(screen)!!)
        val line = AppHost.rows(preview.rvProductListActivityPreviewDistributorOrder, 1)[0]
        line.edtQuantityRowCreateQuoteDistributor.setText("")
        line.imgMinusRowCreateQuoteDistributor.performClick()
        assertEquals("0", line.edtQuantityRowCreateQuoteDistributor.text.toString())
        line.edtQuantityRowCreateQuoteDistributor.setText("")
        repeat(3) { line.imgPlusRowCreateQuoteDistributor.performClick() }
        assertEquals("1890.00", line.tvTotalRowCreateQuoteDistributor.text.toString())
        // With the portal stopped before OK, the send fails; the test expects some popup message
        // and the preview to stay open.
        portal.stop()
        val confirm = AppHost.dialogAfter { preview.btnOrderNowActivityPreviewDistributorOrder.performClick() }!!
        assertNotNull(AppHost.popupTextAfter(R.id.tvMessagePopUpGeneric) { confirm.findViewById<Button>(R.id.btnOkPopUpGenericOkCancel).performClick() })
        assertFalse(preview.isFinishing)
    }

    @Test
    fun aRepeatOrderFillsInTheOldQuantities() {
        // The intent is built from quote 1's lines as fetched from the portal, and the screen
        // should preselect its two products.
        val screen = openScreen(intent = {
            CreateQuoteDistributorActivity.getInstance(DistributorApp.instance, api.postViewQuote(token, "1").blockingGet().data) })
        AppHost.waitUntil { products(screen).count { it.selectedCase != "0" } == 2 }
        val selected = products(screen).filter { it.selectedCase != "0" }.map { it.productname to it.selectedCase }
        assertEquals(setOf("Butter Cookies" to "2", "Salted Chips" to "1"), selected.toSet())
        AppHost.rows(screen.rvProductListActivityCreateQuoteDistributor, 4)
        // Two products with 2 + 1 = 3 cases.
        assertEquals(listOf("2", "3"), totals(screen).take(2))
    }

    @Test
    fun anUnknownTokenReturnsToLogin() {
        // With a token the portal does not know, opening the screen should start the login screen.
        AppHost.preferences.token = "expired-token"
        val screen = AppHost.launch(CreateQuoteDistributorActivity::class.java)
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted(screen)?.component?.className)
    }
}
