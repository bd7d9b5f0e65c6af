/*
 * Shows a customer order for review before it is placed, with per-product quantities and running
 * totals. onCreate reads the product list and the summary strings from the intent extras, builds
 * the Dagger component and hands the values to the presenter, which calls back initView to inflate
 * the layout and fill it. Quantity edits from the list adapter arrive in onTextChanged. That
 * method writes them into the shared viewQuotesData list and recalculates every total shown. Order
 * Now passes the list to the presenter, which can ask for confirmation through confirmToPlaceOrder
 * and then report the outcome through showMessageAndFinish or showMessage.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger.DaggerPreviewCustomerOrderActivityComponent
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger.PreviewCustomerOrderActivityComponent
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger.PreviewCustomerOrderActivityModule
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility
import com.rennovel.distributorapp.util.OnPopUpClickedListener

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.roundToInt

class PreviewCustomerOrderActivity : AppCompatActivity(),
    PreviewCustomerOrderActivityContract.View,PreviewCustomerProductListAdapter.OnClickOrderListener {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Intent {
            return Intent(context, PreviewCustomerOrderActivity::class.java)
        }

        /**
         * Each extra key written here must match the key that onCreate reads back.
         */
        @JvmStatic
        fun getInstance(context: Context, data: List<Data>, totalProduct:String, totalCases:String,packets:String,creditLimit:String,totalPrice:String,totalAmount:String,discount:String,userMinimumOrderAmt:String): Intent {
            val intent = Intent(context, PreviewCustomerOrderActivity::class.java)
            val bundle = Bundle()
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value. onCreate casts it back to ArrayList.
            val data1 = ArrayList<Data>(data)
            bundle.putSerializable("view_quotes_order", data1)
            bundle.putString("total_product", totalProduct)
            bundle.putString("total_cases", totalCases)
            bundle.putString("total_packets", packets)
            bundle.putString("credit_limit", creditLimit)
            bundle.putString("total_price", totalPrice)
            bundle.putString("total_amount", totalAmount)
            bundle.putString("discount", discount)
            bundle.putString("user_minimum_order_amt", userMinimumOrderAmt)
            intent.putExtras(bundle)
            return intent
        }
    }

    lateinit var component: PreviewCustomerOrderActivityComponent
    @Inject
    lateinit var presenter: PreviewCustomerOrderActivityContract.Presenter

    /**
     * These are the same Data objects that onTextChanged edits in place and that Order Now sends
     * to the presenter, so edits made on screen are part of the order.
     */
    var viewQuotesData: ArrayList<Data>? = null
    var totalProduct = "0"
    var totalCases = "0"
    var packets = "0"
    var creditLimit = "0"
    var totalPrice = "0"
    var totalAmount = "0"
    /**
     * The discount keeps its percent sign, for example "5%". onTextChanged strips the sign before
     * doing any arithmetic with it.
     */
    var discount = "0%"
    var userMinimumOrderAmt = "0"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        if (bundle != null) {
            viewQuotesData = bundle.getSerializable("view_quotes_order") as ArrayList<Data>
            totalProduct = bundle.getString("total_product", "0")
            totalCases = bundle.getString("total_cases", "0")
            packets = bundle.getString("total_packets", "0")
            creditLimit = bundle.getString("credit_limit", "0")
            totalPrice = bundle.getString("total_price", "0")
            totalAmount = bundle.getString("total_amount", "0")
            discount = bundle.getString("discount", "0%")
            userMinimumOrderAmt = bundle.getString("user_minimum_order_amt", "0")
        }

        component = DaggerPreviewCustomerOrderActivityComponent.builder()
            .distributorAppComponent(DistributorApp.getInstance().getDistributorAppComponent())
            .previewCustomerOrderActivityModule(PreviewCustomerOrderActivityModule(this)).build()
        component.inject(this)
        // userMinimumOrderAmt is not passed on. The activity keeps it for its own minimum-order
        // checks.
        presenter.onCreate(viewQuotesData,totalProduct,totalCases,packets,creditLimit,totalPrice,totalAmount,discount)

    }

    override fun initView(
        viewQuotesData: ArrayList<Data>?,
        totalProduct: String,
        totalCases: String,
        packets: String,
        creditLimit: String,
        totalPrice: String,
        totalAmount: String,
        discount: String
    ) {
        // The layout is inflated here rather than in onCreate. Every findViewById in this class
        // finds the views only after the presenter has called initView.
        setContentView(R.layout.activity_preview_customer_order)

        findViewById<TextView>(R.id.tvTotalProductActivityPreviewCustomerOrder).text = totalProduct
        findViewById<TextView>(R.id.tvTotalCasesActivityPreviewCustomerOrder).text = totalCases
        findViewById<TextView>(R.id.tvTotalPacketsActivityPreviewCustomerOrder).text = packets
        findViewById<TextView>(R.id.tvCreditLimitActivityPreviewCustomerOrder).text = creditLimit
        findViewById<TextView>(R.id.tvTotalPriceActivityPreviewCustomerOrder).text = totalPrice
        findViewById<TextView>(R.id.tvTotalAmountActivityPreviewCustomerOrder).text = totalAmount
        findViewById<TextView>(R.id.tvDiscountActivityPreviewCustomerOrder).text = discount
        // The TextView must be selected for its marquee scrolling to run.
        findViewById<TextView>(R.id.tvMarqueeActivityPreviewCustomerOrder).isSelected = true
        // Appends the credit limit and a fixed credit-days note to the text the layout already
        // holds.
        findViewById<TextView>(R.id.tvMarqueeActivityPreviewCustomerOrder).text = findViewById<TextView>(
            R.id.tvMarqueeActivityPreviewCustomerOrder).text.toString() + " | Credit Limit : INR " + creditLimit + " | Credit Days : 15 Days"


        findViewById<RecyclerView>(R.id.rvProductListActivityPreviewCustomerOrder).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvProductListActivityPreviewCustomerOrder).adapter =
            PreviewCustomerProductListAdapter(viewQuotesData!!.toList(),this)

        findViewById<ImageView>(R.id.imgProfileActivityPreviewCustomerOrder).setOnClickListener {
            presenter.onClickProfile()
        }

        findViewById<ImageView>(R.id.imgBackActivityPreviewCustomerOrder).setOnClickListener {
            finish()
        }


        // The check reads the price text, which onTextChanged writes as a rounded whole number. A
        // sum of 999.6 shows as 1000 and passes a minimum of 1000, while the discount check in
        // onTextChanged uses the unrounded 999.6 and fails.
        findViewById<Button>(R.id.btnOrderNowActivityPreviewCustomerOrder).setOnClickListener {
            // The minimum is checked against the total before discount, which also earns the discount
            if (findViewById<TextView>(R.id.tvTotalPriceActivityPreviewCustomerOrder).text.toString().toDouble() >= userMinimumOrderAmt.toDouble())
                presenter.onClickOrderNow(viewQuotesData)
            else
                showMessage("Minimum order value should be ${userMinimumOrderAmt}")
        }


    }

    /**
     * Only the positive button passes the list on to the presenter. Cancel just closes the dialog
     * and leaves the preview open.
     */
    override fun confirmToPlaceOrder(data: List<Data>) {
        DistributorAppUtility.showPopUpCancelOk(
            this, getString(R.string.app_name), "Would you like to place order?", getString(R.string.ok),
            getString(R.string.cancel), object : OnPopUpClickedListener {
                override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    presenter.onClickConfirmToPlaceOrder(data)
                }

                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }

            }
        )
    }


    override fun navigateToMyProfileActivity() {
        NavigationUtility.navigateToProfileActivity(this)
    }

    /**
     * Pressing OK leaves for the dashboard and finishes the other activities. The negative
     * callback does nothing.
     */
    override fun showMessageAndFinish(msg: String) {
        DistributorAppUtility.showPopUp(this,getString(R.string.app_name),msg,getString(R.string.ok),object :
            OnPopUpClickedListener {
            override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                NavigationUtility.navigateToDashboardActivityAnFinishAllActivity(this@PreviewCustomerOrderActivity)
            }

            override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
            }
        })
    }

    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(this,findViewById(R.id.pbActivityPreviewCustomerOrder))
    }

    override fun hideProgressBar() {
        // findViewById returns null until initView has inflated the layout, and hiding is skipped
        // in that case.
        if (findViewById<ProgressBar>(R.id.pbActivityPreviewCustomerOrder) != null)
            DistributorAppUtility.hideProgressBar(this,findViewById(R.id.pbActivityPreviewCustomerOrder))
    }

    override fun showMessage(msg: String) {
        DistributorAppUtility.showPopUp(this,getString(R.string.app_name),msg,getString(R.string.ok),null)
    }

    override fun logoutAndNavigateToLoginActivity() {
        NavigationUtility.navigateToLoginActivityAfterLogout(this)
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Quantity changes reach this screen through onTextChanged. This callback and onClickPlus do
     * nothing here.
     */
    override fun onClickMinus(orderData: Data,position: Int)
    {

    }

    override fun onClickPlus(data: Data,position: Int) {

    }

    /**
     * Called by the adapter for each edited row. It stores the row's new values and then
     * recomputes every total from the whole list rather than adjusting the old totals. Each
     * selectedCase and selectedPkt must be an integer string, including "0", or the toInt calls in
     * the loops below throw.
     */
    override fun onTextChanged(
        position: Int,
        totalPrice: String,
        selectedCase: String,
        selectedPkt: String,
        productname: String
    )
    {
        viewQuotesData!![position].selectedCase = selectedCase
        viewQuotesData!![position].selectedPkt = selectedPkt
        viewQuotesData!![position].totalPrice = totalPrice

        // A product counts once it has at least one case or packet selected
        var totalCountPro = 0
        // Observable.fromIterable with subscribe and no scheduler runs synchronously on this
        // thread, so each counter is complete before the line after its loop reads it.
        Observable.fromIterable(viewQuotesData).subscribe {
            if (it.selectedCase.toInt() == 0 && it.selectedPkt.toInt() == 0) {
            } else {
                totalCountPro++
            }
        }

        findViewById<TextView>(R.id.tvTotalProductActivityPreviewCustomerOrder).text = "%d".format(totalCountPro)

        var totalCaseCount = 0
        Observable.fromIterable(viewQuotesData).subscribe {
            totalCaseCount += it.selectedCase.toInt()
        }
        findViewById<TextView>(R.id.tvTotalCasesActivityPreviewCustomerOrder).text = "%d".format(totalCaseCount)


        var totalPacketCount = 0
        Observable.fromIterable(viewQuotesData).subscribe {
            totalPacketCount += it.selectedPkt.toInt()
        }
        findViewById<TextView>(R.id.tvTotalPacketsActivityPreviewCustomerOrder).text = "%d".format(totalPacketCount)


        var totalPrice  = 0.0
        Observable.fromIterable(viewQuotesData).subscribe {
            // Each row price goes through Float before it is added, so the sum carries Float
            // precision.
            totalPrice += it.totalPrice.toFloat().toDouble() }
        // roundToInt rounds ties upward, so a sum of 1234.5 is shown as 1235. The unrounded sum is
        // kept for the discount check below.
        findViewById<TextView>(R.id.tvTotalPriceActivityPreviewCustomerOrder).text = "%d".format(totalPrice.roundToInt())



        // The discount applies only once the minimum order amount is reached
        if(totalPrice >= userMinimumOrderAmt.toDouble())
        {
            // A discount of "0%" becomes "0" and skips the arithmetic. A value such as "0.0%"
            // still goes through it and gives the same amount.
            if(!discount.removeSuffix("%").equals("0",true))
            {
                // With totalPrice 2000 and discount "5%", percent is 2000 × 5 / 100 = 100, so the
                // amount shown is 1900.
                val percent = totalPrice * discount.removeSuffix("%").toDouble() / 100
                findViewById<TextView>(R.id.tvTotalAmountActivityPreviewCustomerOrder).text = "%d".format(((totalPrice-percent).roundToInt()))
            }
            else
            {
                findViewById<TextView>(R.id.tvTotalAmountActivityPreviewCustomerOrder).text = "%d".format(totalPrice.roundToInt())
            }
        }
        else {
            // Below the minimum no discount is taken off, so the amount equals the rounded total
            // price.
            findViewById<TextView>(R.id.tvTotalAmountActivityPreviewCustomerOrder).text =
                "%d".format(totalPrice.roundToInt())
        }
    }
}
