/*
 * Shows a preview of a distributor order, taking the product list and the order totals from the
 * launching Intent's extras and handing them to an injected MVP presenter. The layout is set in
 * initView rather than in onCreate, so the view references exist only after the presenter calls
 * back into it. Edits to product rows come back from PreviewProductListAdapter through
 * onTextChanged. That method writes the new values into viewQuotesData and recomputes every total
 * on screen. Order Now checks the displayed total amount against userMinimumOrderAmt, then lets
 * the presenter ask for confirmation and place the order.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.productListResponse.Data
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger.DaggerPreviewDistributorOrderActivityComponent
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger.PreviewDistributorOrderActivityComponent
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger.PreviewDistributorOrderActivityModule
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility
import com.rennovel.distributorapp.util.OnPopUpClickedListener

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_preview_distributor_order.*

class PreviewDistributorOrderActivity : AppCompatActivity(), PreviewDistributorOrderActivityContract.View,
    PreviewProductListAdapter.OnClickPreviewOrderListener {

    lateinit var component: PreviewDistributorOrderActivityComponent

    @Inject
    lateinit var presenter: PreviewDistributorOrderActivityContract.Presenter

    // Holds the order rows shared with the presenter and the adapter. onTextChanged updates them
    // by adapter position, so row order must match the adapter's list.
    var viewQuotesData: ArrayList<Data>? = null
    // These string fields keep their defaults when the Intent has no extras, as with the
    // no-argument getInstance.
    var totalProduct = "0"
    var totalCases = "0"
    var creditLimit = "0"
    var totalPrice = "0"
    var totalAmount = "0"
    var discount = "0%"
    var userMinimumOrderAmt = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        bundle?.let {
            // The keys read here must match the ones written by the first getInstance overload.
            viewQuotesData = it.getSerializable("view_quotes_order") as ArrayList<Data>
            totalProduct = it.getString("total_product", "0")
            totalCases = it.getString("total_cases", "0")
            creditLimit = it.getString("credit_limit", "0")
            totalPrice = it.getString("total_price", "0")
            totalAmount = it.getString("total_amount", "0")
            discount = it.getString("discount", "0%")
            userMinimumOrderAmt = it.getString("user_minimum_order_amt", "0")
        }
        // The activity component depends on the app-level component, and its module is given this
        // activity. inject must run before presenter is touched on the next line.
        component = DaggerPreviewDistributorOrderActivityComponent.builder()
            .distributorAppComponent(DistributorApp.getInstance().distributorAppComponent)
            .previewDistributorOrderActivityModule(PreviewDistributorOrderActivityModule(this))
            .build()
        component.inject(this)
        // userMinimumOrderAmt is not passed to the presenter; it stays in the activity for the
        // Order Now check.
        presenter.onCreate(viewQuotesData, totalProduct, totalCases, creditLimit, totalPrice, totalAmount, discount)
    }

    override fun initView(
        viewQuotesData: ArrayList<Data>?,
        totalProduct: String,
        totalCases: String,
        creditLimit: String,
        totalPrice: String,
        totalAmount: String,
        discount: String
    ) {
        // The views referenced below are only available after this call.
        setContentView(R.layout.activity_preview_distributor_order)
        tvTotalProductActivityPreviewDistributorOrder.text = totalProduct
        tvTotalCasesActivityPreviewDistributorOrder.text = totalCases
        tvCreditLimitActivityPreviewDistributorOrder.text = creditLimit
        tvTotalPriceActivityPreviewDistributorOrder.text = totalPrice
        tvTotalAmountActivityPreviewDistributorOrder.text = totalAmount
        tvDiscountActivityPreviewDistributorOrder.text = discount
        // A TextView needs the selected state for its marquee to scroll. The credit details are
        // appended to whatever text the layout already gives it.
        tvMarqueeActivityPreviewDistributorOrder.isSelected = true
        tvMarqueeActivityPreviewDistributorOrder.text = "${tvMarqueeActivityPreviewDistributorOrder.text} | Credit Limit : INR ${creditLimit} | Credit Days : 15 Days"
        rvProductListActivityPreviewDistributorOrder.layoutManager = LinearLayoutManager(this)
        // The adapter gets a new list holding the same Data objects, and this activity as its
        // click and text listener.
        rvProductListActivityPreviewDistributorOrder.adapter = PreviewProductListAdapter(viewQuotesData?.toList()!!,this)
        imgProfileActivityPreviewDistributorOrder.setOnClickListener {
            presenter.onClickProfile()
        }
        imgBackActivityPreviewDistributorOrder.setOnClickListener {
            finish()
        }
        btnOrderNowActivityPreviewDistributorOrder.setOnClickListener {
            // This reads the on-screen total, which onTextChanged keeps up to date after the
            // discount. For example, a minimum of "500" against a shown "480" shows the message
            // and does not order.
            if(tvTotalAmountActivityPreviewDistributorOrder.text.toString().toDouble()>=userMinimumOrderAmt.toDouble()) {
                presenter.onClickOrderNow(viewQuotesData)
            }
            else{
                showMessage("Minimum order value should be ${userMinimumOrderAmt}")
            }
        }
    }

    // Only the OK button forwards data to the presenter; Cancel just closes the dialog.
    override fun confirmToPlaceOrder(data: List<Data>) {
        DistributorAppUtility.showPopUpCancelOk(
            this,
            getString(
                R.string.app_name
            ), "Would you like to place order?", getString(R.string.ok), getString(R.string.cancel), object :
                OnPopUpClickedListener {
                override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    presenter.onClickConfirmToPlaceOrder(data)
                }

                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
    }

    override fun navigateToMyProfileActivity() {
        NavigationUtility.navigateToProfileActivity(this)
    }

    private var checkCategoryStatus = 0

    override fun scrollRecyclerViewToIndexWithoutBackground(index: Int) {
        rvProductListActivityPreviewDistributorOrder.scrollToPosition(index)
    }

    // Pressing OK opens the dashboard and finishes all other activities, so the user cannot go
    // back to this preview.
    override fun showMessageAndFinish(msg: String) {
        DistributorAppUtility.showPopUp(this, getString(R.string.app_name),
            msg, getString(R.string.ok), object : OnPopUpClickedListener {
                override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                    NavigationUtility.navigateToDashboardActivityAnFinishAllActivity(this@PreviewDistributorOrderActivity)
                }
                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {

                }
            })
    }

    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(this,pbActivityPreviewDistributorOrder)
    }

    override fun hideProgressBar() {
        // This check covers a call made before initView has set the layout, when the progress bar
        // view is not yet available.
        if(pbActivityPreviewDistributorOrder!=null)
            DistributorAppUtility.hideProgressBar(this,pbActivityPreviewDistributorOrder)
    }

    override fun showMessage(msg: String) {
        DistributorAppUtility.showPopUp(this,
            getString(R.string.app_name), msg, getString(R.string.ok), null)

    }

    override fun logoutAndNavigateToLoginActivity() {
        NavigationUtility.navigateToLoginActivityAfterLogout(this)
    }

    override fun showToast(msg: String) {
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
    }
    companion object {
        @JvmStatic
        fun getInstance(context: Context, data:List<Data>, totalProduct:String, totalCases:String, creditLimit:String, totalPrice:String, totalAmount:String, discount:String, userMinimumOrderAmt:String): Intent {
            val intent = Intent(context,PreviewDistributorOrderActivity::class.java)
            val mBundle = Bundle()
            mBundle.putSerializable("view_quotes_order", ArrayList(data))
            mBundle.putString("total_product", totalProduct)
            mBundle.putString("total_cases", totalCases)
            mBundle.putString("credit_limit", creditLimit)
            mBundle.putString("total_price", totalPrice)
            mBundle.putString("total_amount", totalAmount)
            mBundle.putString("discount", discount)
            mBundle.putString("user_minimum_order_amt", userMinimumOrderAmt)
            intent.putExtras(mBundle)
            return intent
        }

        @JvmStatic
        fun getInstance(context: Context): Intent {
            val intent = Intent(context,PreviewDistributorOrderActivity::class.java)
            return intent
        }
    }

    // Worked case: take rows with selectedCase "2", "0" and "3" and totalPrice "200", "0" and
    // "150.5". The screen then shows 2 products, 5 cases and a price of 351. With a discount of
    // "10%", the amount becomes 315.45, shown as 315.
    override fun onTextChanged(position: Int, totalPrice: String, selectedCase: String, selectedPkt: String,productName:String) {

        // The edited row is updated first, so the sums below include the new values.
        viewQuotesData!![position].selectedCase=selectedCase
        viewQuotesData!![position].selectedPkt=selectedPkt
        viewQuotesData!![position].totalPrice=totalPrice

        var productCount = 0;

        // There is no scheduler, so each subscribe runs synchronously and its counter is final
        // before the text is set.
        Observable.fromIterable(viewQuotesData!!).subscribe {

            // A product counts only when its case quantity is non-zero; packets alone do not add
            // to the product count.
            if (it!!.selectedCase.toInt() != 0) {
                productCount++

            }
        }

        tvTotalProductActivityPreviewDistributorOrder.text =
            String.format("%d", productCount)



        var caseCount = 0;

        Observable.fromIterable(viewQuotesData!!).subscribe {
            caseCount += it!!.selectedCase.toInt()
        }

        tvTotalCasesActivityPreviewDistributorOrder.text = String.format("%d", caseCount)

        var finalTotal = 0.0;
        Observable.fromIterable(viewQuotesData!!).subscribe {

            finalTotal += it!!.totalPrice.toFloat().toDouble()
        }
        // The total price shows the gross sum, before any discount, rounded to a whole number.
        tvTotalPriceActivityPreviewDistributorOrder.text = String.format("%d",finalTotal.roundToInt())


        // Discount is a percentage string such as "5%"; subtract it from the total
        if (!discount.removeSuffix("%").equals("0",true)) {
            // The discount is removed as a share of the gross sum. For example, with 1000 and
            // "5%", 1000 minus 50 gives 950.
            finalTotal -= (finalTotal * discount.removeSuffix("%").toDouble() / 100.0)
            tvTotalAmountActivityPreviewDistributorOrder.text = String.format("%d",finalTotal.roundToInt())
        }
        else
        {
            // When the discount is "0%", the amount equals the rounded gross sum.
            tvTotalAmountActivityPreviewDistributorOrder.text = String.format("%d",finalTotal.roundToInt())
        }

    }

    override fun onClickMinus(orderData: Data?, position: Int) {

    }

    override fun onClickPlus(data: Data?, position: Int) {

    }


}
