/*
 * Runs the screen where a customer builds a quote. It shows a searchable, category-filtered
 * product list with case and packet entry per row, a footer of running totals, a banner, an offer
 * slider and an order button. The injected presenter drives the screen through the Contract.View
 * methods here. Row edits arrive from CustomerProductListAdapter through onTextChanged, which
 * writes into the shared data list and recomputes the footer. onCreate reads an optional list from
 * an earlier quote, builds the Dagger component, injects and then hands that list to
 * presenter.onCreate. Only initView calls setContentView, so every findViewById here depends on it
 * having run first.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger.CreateQuoteCustomerActivityComponent
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger.CreateQuoteCustomerActivityModule
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger.DaggerCreateQuoteCustomerActivityComponent
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp.CreateQuoteCustomerActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility
import com.rennovel.distributorapp.util.OnPopUpClickedListener
import com.rennovel.distributorapp.util.OnPopUpSliderClickedListener
import com.rennovel.distributorapp.util.SpinnerTextAdapter

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Acts as the presenter's view, as the row listener for the product adapter and as the click
 * target for banner images inside the offer slider.
 */
class CreateQuoteCustomerActivity : AppCompatActivity(),
    CreateQuoteCustomerActivityContract.View, CustomerProductListAdapter.OnClickOrderListener,OnPopUpSliderClickedListener {

    /**
     * Built in onCreate and used there to inject presenter; being lateinit, reading it before that
     * throws.
     */
    lateinit var component: CreateQuoteCustomerActivityComponent

    @Inject
    lateinit var presenter: CreateQuoteCustomerActivityContract.Presenter

    /**
     * Product list shared by the search guard, the repeat-order prefill, the total recomputation
     * and the order button. onTextChanged and setRepeatOrder update its rows in place, and
     * setOriginalProductList or setRepeatOrder replace the whole list.
     */
    var data: List<Data> = listOf()
    /**
     * Counts every onItemSelected call and is never reset.
     */
    private var checkCategoryStatus=0
    var userDiscount="0"
    var userMinimumOrderAmt="0"
    lateinit var imageSliderAdapter: ImageSliderAdapter
    /**
     * Set together with the slider adapter in setBannerData; the banner click reads only its first
     * entry.
     */
    var bannerData: List<com.rennovel.distributorapp.network.model.bannerDetailResponse.Data>?=null
    /**
     * Items of an earlier quote passed in through getInstance; it stays null when the screen
     * starts without extras.
     */
    var viewQuotesData:ArrayList<com.rennovel.distributorapp.network.model.myQuotesView.Data>?=null

    companion object {
        /**
         * Starts the screen with no earlier quote, so onCreate finds no extras and viewQuotesData
         * stays null.
         */
        @JvmStatic
        fun getInstance(context: Context): Intent {
            return Intent(context, CreateQuoteCustomerActivity::class.java)
        }
        @JvmStatic
        fun getInstance(
            context: Context,
            data: List<com.rennovel.distributorapp.network.model.myQuotesView.Data>
        ): Intent {
            val intent = Intent(context, CreateQuoteCustomerActivity::class.java)
            val bundle = Bundle()
            // Copied into an ArrayList so it can go in the bundle as a Serializable; the key must
            // match the one onCreate reads.
            bundle.putSerializable("view_quotes_order", ArrayList(data))
            intent.putExtras(bundle)
            return intent

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle=intent.extras
        if(bundle!=null){
            viewQuotesData=bundle.getSerializable("view_quotes_order") as ArrayList<com.rennovel.distributorapp.network.model.myQuotesView.Data>
        }
        // The component must be built and injected before presenter is touched, since presenter is
        // lateinit and is used on the next lines.
        component = DaggerCreateQuoteCustomerActivityComponent.builder()
            .distributorAppComponent(DistributorApp.getInstance().distributorAppComponent)
            .createQuoteCustomerActivityModule(CreateQuoteCustomerActivityModule(this))
            .build()
        component.inject(this)
        presenter.onCreate(viewQuotesData)
    }

    /**
     * Pre-fills quantities from an earlier quote. Each quote item with a non-zero case or packet
     * count copies both counts onto every product whose name matches it, ignoring case. The list
     * is then re-sorted, deduplicated, pushed to the presenter and shown in a fresh adapter. For
     * example, quote item X with 0 cases and 0 packets leaves its product unchanged, while Y with
     * 2 cases and 1 packet moves Y's product to the top with 2 and 1.
     */
    override fun setRepeatOrder(viewQuotesData: ArrayList<com.rennovel.distributorapp.network.model.myQuotesView.Data>) {
        for(quoteData in viewQuotesData){
            if(quoteData.totalCase.equals("0",true) && quoteData.totalPackets.equals("0",true)){
                continue
            }else{
                var index=0
                for(data in data){
                    if(data.productname.equals(quoteData.prdName,true)){
                        this.data[index].selectedCase=quoteData.totalCase
                        this.data[index].selectedPkt= quoteData.totalPackets
                    }
                    index++
                }
            }
        }
        // Ordered products first, then keep only the first entry per product name
        val result = this.data.sortedWith(compareByDescending<Data> { it.selectedCase.toInt() }.thenByDescending { it.selectedPkt.toInt() })
        // The sort above parses selectedCase and selectedPkt with toInt, which throws if any row
        // holds a non-integer string.
        val uniqueList=result.distinctBy { it.productname }
        // Replacing data means later totals and the order button work on the sorted, deduplicated
        // list.
        this.data=uniqueList
        presenter.onDataListUpdate(this.data)
        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).adapter = null
        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).setAdapter(
            CustomerProductListAdapter(
                this.data,
                this
            )
        )
    }

    override fun setBannerData(
        imgUrl: String,
        data: List<com.rennovel.distributorapp.network.model.bannerDetailResponse.Data>
    ) {
        // Only stores the slider adapter and banner list; nothing is shown until the offer strip
        // is clicked. Passing the activity as the slider listener routes image clicks back to
        // onClickImage.
        this.imageSliderAdapter= ImageSliderAdapter(this,imgUrl,data,this)
        this.bannerData=data
    }

    override fun initView() {
        setContentView(R.layout.activity_create_quote_customer)
        // A TextView runs its marquee scrolling only while it is selected.
        findViewById<TextView>(R.id.tvMarqueeActivityCreateQuoteCustomer).isSelected=true
        findViewById<Spinner>(R.id.spnCategoryTypeActivityCreateQuoteCustomer).onItemSelectedListener =object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The first callback comes from the initial selection, not from the user
                checkCategoryStatus+=1
                if (checkCategoryStatus > 1) {
                    presenter.onSelectCategory(
                        findViewById<Spinner>(R.id.spnCategoryTypeActivityCreateQuoteCustomer).selectedItem.toString()
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }
        findViewById<ImageView>(R.id.imgProfileActivityCreateQuoteCustomer).setOnClickListener {
            presenter.onClickProfile()
        }
        findViewById<SimpleDraweeView>(R.id.imgBannerActivityCreateQuoteCustomer).setOnClickListener { view ->
            if(bannerData!=null)
            {
                // Only the first banner entry is used, and its products value is sent to the
                // presenter as its toString.
                if(bannerData?.get(0)?.products!=null)
                presenter.onClickBanner(bannerData?.get(0)?.products.toString())
            }
        }
        findViewById<ImageView>(R.id.imgBackActivityCreateQuoteCustomer).setOnClickListener { view ->
            finish()
        }
        findViewById<EditText>(R.id.edtSearchProductActivityCreateQuoteCustomer).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // With no products loaded there is nothing to search. Clearing the box only
                // scrolls back to the top, and any other text goes to the presenter.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (data.isEmpty()) {
                        return
                    } else if (s == null || s.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).scrollToPosition(
                            0
                        )
                    } else {
                        presenter.onTextChanged(s)
                    }
                }
                override fun afterTextChanged(s: Editable?) {

                }
            })

        findViewById<LinearLayout>(R.id.llOfferActivityCreateQuoteCustomer).setOnClickListener {
            // Until setBannerData has run there is no slider to show
            if (::imageSliderAdapter.isInitialized)
            DistributorAppUtility.showPopUpSlider(
                this,
                getString(R.string.app_name),
                imageSliderAdapter,
                getString(R.string.ok),
                object : OnPopUpClickedListener {
                    // Pressing OK in the slider popup also ends the activity.
                    override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                        finish()
                    }

                    override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {

                    }

                }
            )
        }

        findViewById<Button>(R.id.btnOrderNowActivityCreateQuoteCustomer).setOnClickListener { view ->
            // The minimum is checked against the total before discount, which also earns the discount
            if(findViewById<TextView>(R.id.tvTotalPriceActivityCreateQuoteCustomer).text.toString().toDouble()>=userMinimumOrderAmt.toDouble())
            {
                presenter.onClickOrderNow(
                    this.data,
                    findViewById<TextView>(R.id.tvTotalProductActivityCreateQuoteCustomer).text.toString(),
                    findViewById<TextView>(R.id.tvTotalCasesActivityCreateQuoteCustomer).text.toString(),
                    findViewById<TextView>(R.id.tvTotalPacketsActivityCreateQuoteCustomer).text.toString(),
                    findViewById<TextView>(R.id.tvCreditLimitActivityCreateQuoteCustomer).text.toString(),
                    findViewById<TextView>(R.id.tvTotalPriceActivityCreateQuoteCustomer).text.toString(),
                    findViewById<TextView>(R.id.tvTotalAmountActivityCreateQuoteCustomer).text.toString(),
                    findViewById<TextView>(R.id.tvDiscountActivityCreateQuoteCustomer).text.toString(),
                    userMinimumOrderAmt
                )
            }else{
                showMessage("Minimum order value should be $userMinimumOrderAmt")
            }
        }
    }

    /**
     * Forwards the presenter's values unchanged to the preview screen.
     */
    override fun navigateToPreviewCustomerOrderActivity(
        dataList: List<Data>,
        totalProduct: String,
        totalCases: String,
        packets: String,
        creditLimit: String,
        totalPrice: String,
        totalAmount: String,
        discount: String,
        userMinimumOrderAmt: String
    ) {
        NavigationUtility.navigateToPreviewCustomerOrderActivity(
            this, dataList, totalProduct, totalCases, packets,creditLimit, totalPrice, totalAmount
            , discount ,userMinimumOrderAmt)
    }

    override fun navigateToMyProfileActivity() {
        NavigationUtility.navigateToProfileActivity(this)
    }

    /**
     * The spinner shows the category names exactly as given, in list order.
     */
    override fun setCategorySpinnerAdapter(categoryList: List<String>) {
        findViewById<Spinner>(R.id.spnCategoryTypeActivityCreateQuoteCustomer).adapter =
            SpinnerTextAdapter(this, categoryList.toTypedArray())
    }

    /**
     * Unlike scrollRecyclerViewToIndex, this only scrolls and leaves row highlighting alone.
     */
    override fun scrollRecyclerViewToIndexWithoutBackground(index: Int) {
        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).scrollToPosition(index)
    }

    /**
     * Pressing OK in this popup ends the activity.
     */
    override fun showMessageAndFinish(msg: String) {
        DistributorAppUtility.showPopUp(
            this,
            getString(R.string.app_name),
            msg,
            getString(R.string.ok),
            object : OnPopUpClickedListener {
                override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                     finish()
                }

                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
                }
            }
        )
    }

    override fun hideBanner() {
        findViewById<SimpleDraweeView>(R.id.imgBannerActivityCreateQuoteCustomer).visibility=View.GONE
    }

    /**
     * Stores the discount and minimum for later checks and shows the credit limit. The marquee
     * text is appended to, not replaced, so each call adds another credit segment. Example: data
     * "5000" and discount "10" show 5000 and 10%, and append " | Credit Limit : INR 5000 | Credit
     * Days : 15 Days".
     */
    override fun setCreditLimit(data: String, userdiscount: String, userminimumorderamt: String) {
        this.userDiscount=userdiscount
        this.userMinimumOrderAmt=userminimumorderamt
        findViewById<TextView>(R.id.tvCreditLimitActivityCreateQuoteCustomer).text = data
        findViewById<TextView>(R.id.tvDiscountActivityCreateQuoteCustomer).text = "$userdiscount%"
        findViewById<TextView>(R.id.tvMarqueeActivityCreateQuoteCustomer).text =
            findViewById<TextView>(R.id.tvMarqueeActivityCreateQuoteCustomer).text.toString()+" | Credit Limit : INR $data | Credit Days : 15 Days"
    }

    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(
            this,
            findViewById<ProgressBar>(R.id.pbActivityCreateQuoteCustomer)
        )
    }

    override fun hideProgressBar() {
        // findViewById returns null when the view is absent, for example before initView has set
        // the layout, and the hide is skipped then.
        if (findViewById<ProgressBar>(R.id.pbActivityCreateQuoteCustomer) != null) {
            DistributorAppUtility.hideProgressBar(
                this,
                findViewById<ProgressBar>(R.id.pbActivityCreateQuoteCustomer)
            )
        }
    }

    /**
     * With a null listener the popup just closes and nothing else happens.
     */
    override fun showMessage(msg: String) {
        DistributorAppUtility.showPopUp(
            this,
            getString(R.string.app_name),
            msg,
            getString(R.string.ok),
            null
        )
    }

    override fun logoutAndNavigateToLoginActivity() {
        NavigationUtility.navigateToLoginActivityAfterLogout(this)
    }

    /**
     * Shows the given list without touching data, so totals and the order still cover the full
     * list even when a subset is displayed.
     */
    override fun setAdapterData(data: List<Data>) {
        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).adapter =
            CustomerProductListAdapter(
                data,
                this
            )
    }

    /**
     * Replaces the shared list without redrawing; setAdapterData is what puts rows on screen.
     */
    override fun setOriginalProductList(data: List<Data>) {
        this.data = data
    }

    /**
     * Casts the current adapter, so setAdapterData or setRepeatOrder must already have attached a
     * CustomerProductListAdapter. The row is highlighted first, then scrolled into view.
     */
    override fun scrollRecyclerViewToIndex(index: Int) {
        (findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).adapter as CustomerProductListAdapter).highLightRow(
            index
        )
        findViewById<RecyclerView>(R.id.rvProductListActivityCreateQuoteCustomer).scrollToPosition(
            index
        )
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onClickMinus(orderData: Data, position: Int) {

    }

    override fun onClickPlus(data: Data, position: Int) {

    }

    /**
     * Called by the adapter when a row's quantities change. It writes the row's case, packet and
     * price onto every product with the same name, ignoring case, then recomputes the whole footer
     * from the full list. Each Observable.fromIterable subscription here runs synchronously, so
     * every sum is complete before it is displayed.
     */
    override fun onTextChanged(
        position: Int,
        totalPrice: String,
        selectedCase: String,
        selectedPkt: String,
        productname: String
    )
    {
        var index=0
        for(data in data){
            if(data.productname.equals(productname,true)){
                this.data[index].selectedCase=selectedCase
                this.data[index].selectedPkt=selectedPkt
                this.data[index].totalPrice=totalPrice
                // Counts products with a non-zero case or packet count, so a row with 0 cases and
                // 3 packets still counts as one product.
                var totalProduct=0
                Observable.fromIterable(this.data)
                    .subscribe {
                        if(it.selectedCase.toInt()!=0 || it.selectedPkt.toInt()!=0){
                            totalProduct+=1
                        }
                    }
                findViewById<TextView>(R.id.tvTotalProductActivityCreateQuoteCustomer).text=String.format("%d",totalProduct)

                var totalCases=0
                Observable.fromIterable(this.data).subscribe {

                    totalCases+=it.selectedCase.toInt()
                }
                findViewById<TextView>(R.id.tvTotalCasesActivityCreateQuoteCustomer).text=String.format("%d",totalCases)

                var totalPackets=0
                Observable.fromIterable(this.data).subscribe {
                    totalPackets+=it.selectedPkt.toInt()
                }
                findViewById<TextView>(R.id.tvTotalPacketsActivityCreateQuoteCustomer).text=String.format("%d",totalPackets)
                // Prices are summed from their strings as floats; for example, rows priced "150.4"
                // and "0" give 150.4.
                var finalTotal=0.0
                Observable.fromIterable(this.data).subscribe {
                    finalTotal+=it.totalPrice.toFloat()
                }
                // The displayed total is rounded to a whole number, so 150.4 shows as 150, while
                // the unrounded value drives the discount check below.
                findViewById<TextView>(R.id.tvTotalPriceActivityCreateQuoteCustomer).text=String.format("%d",finalTotal.roundToInt())

                // The discount applies only when the total reaches the minimum and the discount is
                // not "0". For example, total 150.4 with minimum 100 and discount 10 gives 150.4 -
                // 15.04 = 135.36, shown as 135. With a minimum of 200 the same total shows 150.
                if(finalTotal>=userMinimumOrderAmt.toDouble()){
                    if(!userDiscount.equals("0",true)){
                        val discountedValue=finalTotal*userDiscount.toDouble()/100
                        findViewById<TextView>(R.id.tvTotalAmountActivityCreateQuoteCustomer).text=
                            String.format("%d",(finalTotal-discountedValue).roundToInt())
                    }else{
                        findViewById<TextView>(R.id.tvTotalAmountActivityCreateQuoteCustomer).text=String.format("%d",finalTotal.roundToInt())
                    }
                }else{
                    findViewById<TextView>(R.id.tvTotalAmountActivityCreateQuoteCustomer).text=String.format("%d",finalTotal.roundToInt())
                }
            }
            index++
        }
    }

    /**
     * Dismisses the slider dialog first, then sends that image's products through the same
     * presenter call the banner click uses.
     */
    override fun onClickImage(products: String, mAlertDialog: AlertDialog) {
        mAlertDialog.dismiss()
        presenter.onClickBanner(products)
    }


}
