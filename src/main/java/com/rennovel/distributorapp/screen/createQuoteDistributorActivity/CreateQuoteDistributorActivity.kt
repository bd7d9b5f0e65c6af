/*
 * Shows the distributor's quote screen: a product list where case and packet counts are entered,
 * running totals, a category filter, a product search and banner offers. Dagger injects a
 * presenter that drives the screen through the contract methods here, while the product adapter
 * reports edits back through onTextChanged. The products shown, searched and ordered live in the
 * shared data list, which setOriginalProductList fills and setRepeatOrder and onTextChanged
 * rewrite. The discount and minimum order amount from setCreditLimit feed both the totals and the
 * order button check. Opened with a list of earlier quote lines, the screen pre-fills matching
 * products with their counts.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.network.model.myQuotesView.Data as MyQuotesViewData
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger.CreateQuoteDistributorActivityComponent
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger.CreateQuoteDistributorActivityModule
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger.DaggerCreateQuoteDistributorActivityComponent
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility
import com.rennovel.distributorapp.util.OnPopUpClickedListener
import com.rennovel.distributorapp.util.OnPopUpSliderClickedListener
import com.rennovel.distributorapp.util.SpinnerTextAdapter

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_create_quote_distributor.*

class CreateQuoteDistributorActivity : AppCompatActivity(), CreateQuoteDistributorActivityContract.View,
    ProductListAdapter.OnClickOrderListener, OnPopUpSliderClickedListener {

    //region Global variables
    var viewQuotesData: ArrayList<MyQuotesViewData>? = null
    // Built in onCreate; it must exist before injection, since presenter is lateinit and read
    // right after.
    lateinit var component: CreateQuoteDistributorActivityComponent

    @Inject
    lateinit var presenter: CreateQuoteDistributorActivityContract.Presenter

    // Working product list that the totals, search guard, repeat-order merge and order button all
    // read; it starts empty until the presenter supplies products.
    var data: List<Data> = listOf()
    // Percentage kept as text; "0" means no discount is applied in onTextChanged.
    var userDiscount = "0"
    // Kept as text and parsed to Double when Order Now is tapped; with the default "0" any
    // non-negative total passes.
    var userMinimumOrderAmt = "0"

    lateinit var imageSliderAdapter: com.rennovel.distributorapp.screen.createQuoteCustomerActivity.ImageSliderAdapter
    // Counts spinner selection callbacks so the one fired during setup can be ignored.
    private var checkCategoryStatus = 0
    var bannerData: List<com.rennovel.distributorapp.network.model.bannerDetailResponse.Data>? = null
    //endregion Global variables

    //region Companion object
    companion object {

        /**
         * Use this method to get the intent of CreateQuoteDistributorActivity from any class or activity
         *
         * @param context : Context from which intent is called.
         *
         * @return intent of CreateQuoteDistributorActivity
         * */
        @JvmStatic
        fun getInstance(context: Context): Intent {

            // Opens the screen with no extras, so viewQuotesData stays null and the presenter gets
            // null in onCreate.
            return Intent(context, CreateQuoteDistributorActivity::class.java)
        }

        /**
         * Opens the screen to repeat an earlier quote; the lines travel as a Serializable extra
         * under "view_quotes_order".
         */
        @JvmStatic
        fun getInstance(context: Context, data: List<MyQuotesViewData>) =
            Intent(context, CreateQuoteDistributorActivity::class.java)
                .apply {
                    val bundle = Bundle()
                    // Copied into an ArrayList because putSerializable needs a Serializable value
                    // and the List interface is not one.
                    bundle.putSerializable("view_quotes_order", ArrayList(data))
                    putExtras(bundle)
                }
    }
    //endregion Companion object

    //region Activity callbacks
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Only when extras exist is the list read; the cast is unchecked, so the extras are
        // expected to carry this key with an ArrayList.
        intent.extras?.let {

            viewQuotesData =
                it.getSerializable("view_quotes_order") as ArrayList<MyQuotesViewData>

        }

        // Joins the app-wide component with a module holding this activity as the contract view.
        component = DaggerCreateQuoteDistributorActivityComponent.builder()
            .distributorAppComponent(DistributorApp.instance.distributorAppComponent)
            .createQuoteDistributorActivityModule(CreateQuoteDistributorActivityModule(this))
            .build()

        component.inject(this)

        // Runs after injection, since the presenter is lateinit; null here means a fresh quote
        // rather than a repeat order.
        presenter.onCreate(viewQuotesData)
    }
    //endregion Activity callbacks

    //region Contract methods
    override fun setRepeatOrder(viewQuotesData: ArrayList<MyQuotesViewData>){

        // Copies counts from each earlier quote line onto every product whose name matches
        // ignoring case; lines with both case and packet counts at "0" are skipped and leave those
        // products as they were.
        for(it in viewQuotesData.indices){

            if(viewQuotesData[it].totalCase.equals("0", ignoreCase = true) &&
                    viewQuotesData[it].totalPackets.equals("0", ignoreCase = true)){

                continue
            }else{

                for(i in data.indices){

                   if(data[i].productname.equals(viewQuotesData[it].prdName, ignoreCase = true)){

                       data[i].selectedCase = viewQuotesData[it].totalCase
                       data[i].selectedPkt = viewQuotesData[it].totalPackets
                   }
                }
            }
        }

        // Orders products by their selected case count, descending, so products carried over from
        // the earlier quote come before untouched ones.
        data = (data.sortedWith(compareByDescending<Data> {
            it.selectedCase}.thenByDescending { it.selectedCase }))

        val list: List<Data> = data
        // Since the sort ran first, when two products share a name the one placed earlier by the
        // sort is kept and the other is dropped.
        val seen = HashSet<String?>()

        // Keep only the first entry of each product name
        val filtered = list.filter { seen.add(it.productname) }

        data = filtered

        // The presenter gets the merged list before the adapter is rebuilt on it.
        presenter.onDataListUpdate(data)

        // The old adapter is detached before a new one built on the filtered list is attached.
        rvProductListActivityCreateQuoteDistributor.adapter = null
        rvProductListActivityCreateQuoteDistributor.adapter =
            ProductListAdapter(data, this)
    }
    /**
     * @param imgUrl Url of image.
     * @param data   Banner data.
     *
     * @see CreateQuoteDistributorActivityContract.View.setBannerData
     * */
    override fun setBannerData(imgUrl: String, data: List<com.rennovel.distributorapp.network.model.bannerDetailResponse.Data>) {
        // The slider adapter is built here and reused by the offer popup in initView; this
        // activity is also its image-click listener.
        imageSliderAdapter =
            com.rennovel.distributorapp.screen.createQuoteCustomerActivity.ImageSliderAdapter(this,imgUrl, data, this)

        bannerData = data
    }

    override fun initView() {

        // Views are inflated only here, so any contract method that touches a view depends on this
        // having run first.
        setContentView(R.layout.activity_create_quote_distributor)

        llOfferActivityCreateQuoteDistributor.setOnClickListener {

                // imageSliderAdapter is lateinit, so the tap does nothing until setBannerData has
                // run. The popup's positive button closes the whole screen.
                if (::imageSliderAdapter.isInitialized)
                DistributorAppUtility.showPopUpSlider(this, getString(R.string.app_name), imageSliderAdapter, getString(R.string.ok), object : OnPopUpClickedListener{
                    override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                        finish()
                    }

                    override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {

                    }
                })
        }

        // Selecting the marquee TextView is what lets it scroll its text.
        tvMarqueeActivityCreateQuoteDistributor.isSelected = true

        spnCategoryTypeActivityCreateQuoteDistributor.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, l: Long) {
                checkCategoryStatus += 1

                // The first selection is fired by the spinner itself on setup
                if (checkCategoryStatus > 1) {
                    // The category is passed to the presenter as the spinner item's text.
                    presenter.onSelectCategory(spnCategoryTypeActivityCreateQuoteDistributor.selectedItem.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        imgProfileActivityCreateQuoteDistributor.setOnClickListener {

            presenter.onClickProfile()
        }

        imgBannerActivityCreateQuoteDistributor.setOnClickListener {

            bannerData?.let {

                // Only the first banner's products are passed on, the same path onClickImage takes
                // from the slider.
                presenter.onClickBanner(it[0].products)
            }
        }

        imgBackActivityCreateQuoteDistributor.setOnClickListener { finish() }

        edtSearchProductActivityCreateQuoteDistributor.addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

               // Search is ignored until a product list has been supplied.
               if(data.isEmpty()){
                   return
               }

               if(s == null || s.isEmpty()){

                   // Clearing the query jumps back to the top; any other text is left for the
                   // presenter to match.
                   rvProductListActivityCreateQuoteDistributor.scrollToPosition(0)
               }else{

                   presenter.onTextChanged(s)
               }
            }

        })

        btnOrderNowActivityCreateQuoteDistributor.setOnClickListener {

            // Compares the discounted total shown on screen with the minimum from setCreditLimit;
            // for example, a total of 900 against a minimum of "1000" shows the message instead of
            // ordering.
            if(tvTotalAmountActivityCreateQuoteDistributor.text.toString().toDouble()
                >= userMinimumOrderAmt.toDouble()) {

                // Totals are passed as the texts shown on screen, so they reflect the last
                // onTextChanged recalculation.
                presenter.onClickOrderNow(
                    data,
                    tvTotalProductActivityCreateQuoteDistributor.text.toString(),
                    tvTotalCasesActivityCreateQuoteDistributor.text.toString(),
                    tvCreditLimitActivityCreateQuoteDistributor.text.toString(),
                    tvTotalPriceActivityCreateQuoteDistributor.text.toString(),
                    tvTotalAmountActivityCreateQuoteDistributor.text.toString(),
                    tvDiscountActivityCreateQuoteDistributor.text.toString(),
                    userMinimumOrderAmt
                )
            }else{

                showMessage("Minimum order value should be $userMinimumOrderAmt")
            }
        }
    }

    override fun setCategorySpinnerAdapter(categoryList: List<String>) {

        spnCategoryTypeActivityCreateQuoteDistributor.adapter =
            SpinnerTextAdapter(
                this,
                categoryList.toTypedArray()
            )
    }

    override fun navigateToMyProfileActivity() {

        NavigationUtility.navigateToProfileActivity(this)
    }

    override fun scrollRecyclerViewToIndexWithoutBackground(index: Int) {

       rvProductListActivityCreateQuoteDistributor.scrollToPosition(index)
    }

    override fun showMessageAndFinish(msg: String) {

        DistributorAppUtility.showPopUp(this, getString(R.string.app_name), msg,
            getString(R.string.ok), object : OnPopUpClickedListener {
                override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                    finish()
                }

                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
                }
            }
        )
    }

    // Stores the discount and minimum for later totals and the order check, shows the discount
    // with a percent sign, and appends credit details to whatever text the marquee already holds.
    override fun setCreditLimit(data: String, userdiscount: String, userminimumorderamt: String) {

        userDiscount = userdiscount

        userMinimumOrderAmt = userminimumorderamt

        tvCreditLimitActivityCreateQuoteDistributor.text = data

        tvDiscountActivityCreateQuoteDistributor.text = "$userdiscount%"

        tvMarqueeActivityCreateQuoteDistributor.text = "${tvMarqueeActivityCreateQuoteDistributor.text} | Credit Limit : INR $data | Credit Days : 15 Days"
    }

    override fun showProgressBar() {

        DistributorAppUtility.showProgressBar(this,pbActivityCreateQuoteDistributor)
    }

    override fun hideProgressBar() {

        if (pbActivityCreateQuoteDistributor != null) DistributorAppUtility.hideProgressBar(this,
            pbActivityCreateQuoteDistributor
        )
    }

    override fun showMessage(msg: String) {

        DistributorAppUtility.showPopUp(this, getString(R.string.app_name), msg, getString(R.string.ok), null)

    }

    override fun logoutAndNavigateToLoginActivity() {

        NavigationUtility.navigateToLoginActivityAfterLogout(this)
    }

    // Gives the list a fresh layout manager and adapter on each call; it does not change the data
    // field, which setOriginalProductList sets.
    override fun setAdapterData(data: List<Data>) {

        rvProductListActivityCreateQuoteDistributor.layoutManager = LinearLayoutManager(this)
        rvProductListActivityCreateQuoteDistributor.adapter =
            ProductListAdapter(data, this)
    }

    override fun setOriginalProductList(data: List<Data>) {

       this.data = data
    }

    override fun navigateToPreviewDistributorOrderActivity(
        data: List<Data>,
        totalProduct: String,
        totalCases: String,
        creditLimit: String,
        totalPrice: String,
        totalAmount: String,
        discount: String,
        userMinimumOrderAmt: String
    ) {

        NavigationUtility.navigateToPreviewDistributorOrderActivity(
            this,
            data,
            totalProduct,
            totalCases,
            creditLimit,
            totalPrice,
            totalAmount,
            discount,
            userMinimumOrderAmt
        )
    }

    // Unlike scrollRecyclerViewToIndexWithoutBackground, this also asks the current
    // ProductListAdapter to highlight the row, so the adapter must be of that type.
    override fun scrollRecyclerViewToIndex(index: Int) {

        (rvProductListActivityCreateQuoteDistributor.adapter as ProductListAdapter).highLightRow(index)

        rvProductListActivityCreateQuoteDistributor.scrollToPosition(index)
    }

    override fun showToast(msg: String) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    //endregion Contract methods

    //region OnClickOrderListener methods
    override fun onClickMinus(orderData: Data, position: Int) {

    }

    override fun onClickPlus(data: Data, position: Int) {

    }

    override fun onTextChanged(position: Int, totalPrice: String, selectedCase: String, selectedPkt: String, productName: String) {

        // Every product whose name matches the edited row ignoring case gets the new counts and
        // price, and each match triggers a full recalculation of all totals.
        for(i in data.indices){

            if (data[i].productname.equals(productName, ignoreCase = true)) {
                data[i].selectedCase = selectedCase
                data[i].selectedPkt = selectedPkt
                data[i].totalPrice = totalPrice

                var totalProduct = 0

                // Observable.fromIterable with no scheduler runs the subscriber on this thread
                // before subscribe returns, so each sum is complete before the next line reads it.
                Observable.fromIterable(data).subscribe {

                    // A product counts toward the total once its selected case count is not zero.
                    if(it.selectedCase.toInt() != 0){ totalProduct += 1 } }

                tvTotalProductActivityCreateQuoteDistributor.text = String.format("%d", totalProduct)

                var totalCases = 0

                Observable.fromIterable(data).subscribe { totalCases += it.selectedCase.toInt() }

                tvTotalCasesActivityCreateQuoteDistributor.text = String.format("%d", totalCases)

                var finalTotal = 0.0

                // Row prices are parsed as Float and summed into a Double, then rounded to a whole
                // number for display.
                Observable.fromIterable(data).subscribe { finalTotal += it.totalPrice.toFloat() }

                tvTotalPriceActivityCreateQuoteDistributor.text = String.format("%d", finalTotal.roundToInt())

                if(!userDiscount.equals("0", ignoreCase = true)){

                    // Takes off the discount percentage; for example, a total of 1000 with
                    // userDiscount "10" gives 1000 - 100 = 900.
                    tvTotalAmountActivityCreateQuoteDistributor.text = String.format("%d",
                        (finalTotal-(finalTotal*userDiscount.toDouble())/100).roundToInt())
                }else{

                    tvTotalAmountActivityCreateQuoteDistributor.text = String.format("%d", finalTotal.roundToInt())
                }

                // The presenter receives the whole list after each edit.
                presenter.onDataListUpdate(data)
            }
        }
    }
    //endregion OnClickOrderListener methods

    override fun hideBanner() {
        // Removes the banner image from the layout so it takes no space.
        imgBannerActivityCreateQuoteDistributor.visibility = View.GONE
    }

    /**
     * @see OnPopUpSliderClickedListener.onClickImage
     * */
    override fun onClickImage(products: String, mAlertDialog: AlertDialog) {

        // The slider dialog is closed before the chosen product string goes to the presenter, the
        // same call a banner tap makes.
        mAlertDialog.dismiss()
        presenter.onClickBanner(products)
    }
}
