/*
 * Shows the line items of one quote order. onCreate reads the order id, number and total from the
 * launching intent, builds the Dagger component on top of the application component, injects the
 * presenter and hands it those three values. The presenter then works the screen through the View
 * methods. initView sets the layout, header texts and click handlers, and setAdapterData fills the
 * list. The progress, message, profile and logout methods forward to shared utility helpers. The
 * synthetic view references only resolve after initView has set the layout.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.myQuotesView.Data
import com.rennovel.distributorapp.screen.viewQuotesActivity.dagger.DaggerViewQuotesActivityComponent
import com.rennovel.distributorapp.screen.viewQuotesActivity.dagger.ViewQuotesActivityComponent
import com.rennovel.distributorapp.screen.viewQuotesActivity.dagger.ViewQuotesActivityModule
import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_view_quotes.*

class ViewQuotesActivity : AppCompatActivity(), ViewQuotesActivityContract.View
{
    override fun navigateToProfileActivity()
    {
        NavigationUtility.navigateToProfileActivity(this)
    }

    @Inject
    lateinit var presenter: ViewQuotesActivityContract.Presenter

    lateinit var component: ViewQuotesActivityComponent

    // These values come from the intent extras; each stays an empty string when the launch has no
    // matching extra and is passed to the presenter that way.
    var orderId: String = ""
    var orderNumber: String = ""
    var totalPrice: String = ""
    var data: List<Data> = emptyList()


    companion object
    {
        @JvmStatic
        fun getInstance(context: Context): Intent
        {
            return Intent(context, ViewQuotesActivity::class.java)
        }

        @JvmStatic
        fun getInstance(context: Context, orderId: String): Intent
        {
            var intent = Intent(context, ViewQuotesActivity::class.java)
            var bundle = Bundle()
            bundle.putString("order_id", orderId)
            intent.putExtras(bundle)
            return intent
        }

        @JvmStatic
        fun getInstance(context: Context, orderId: String, orderNumber: String, totalPrice: String): Intent
        {
            var intent = Intent(context, ViewQuotesActivity::class.java)
            var bundle = Bundle()
            // These keys must match the names that onCreate reads back.
            bundle.putString("order_id", orderId)
            bundle.putString("order_number", orderNumber)
            bundle.putString("total_price", totalPrice)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        if (intent.extras != null)
        {
            // Extras are read only when order_id is present. Otherwise, and for an extra that the
            // intent leaves out, the fields keep their empty-string defaults.
            if (intent.extras!!.containsKey("order_id"))
            {
                orderId = intent.getStringExtra("order_id")
                orderNumber = intent.getStringExtra("order_number") ?: orderNumber
                totalPrice = intent.getStringExtra("total_price") ?: totalPrice

            }
        }

        // The application component must already exist. inject has to run before presenter is
        // touched, because the lateinit property throws until it is assigned.
        component = DaggerViewQuotesActivityComponent.builder().distributorAppComponent(DistributorApp.getInstance().getDistributorAppComponent()).viewQuotesActivityModule(ViewQuotesActivityModule(this)).build()
        component.inject(this)
        // Called last, once the extras are read and the presenter is injected.
        presenter.onCreate(orderId, orderNumber, totalPrice)
    }

    override fun initView(orderNumber: String, totalPrice: String)
    {
        // The layout is set here rather than in onCreate, so every synthetic view reference in
        // this class depends on initView having run.
        setContentView(R.layout.activity_view_quotes)
        tvOrderNumberActivityViewQuotes.text = orderNumber
        tvOrderTotalActivityViewQuotes.text = totalPrice
        imgBackActivityViewQuotes.setOnClickListener({
            finish()
        })
        imgProfileActivityViewQuotes.setOnClickListener({
            presenter.onClickProfile()
        })
    }


    override fun showProgressBar()
    {
        DistributorAppUtility.showProgressBar(this, pbActivityViewQuotes)
    }

    override fun hideProgressBar()
    {
        // The synthetic lookup can return null when the layout has not been set, so hiding is
        // skipped in that case; showProgressBar has no such check.
        if (pbActivityViewQuotes != null)
        {
            DistributorAppUtility.hideProgressBar(this, pbActivityViewQuotes)
        }
    }

    override fun showMessage(msg: String)
    {
        DistributorAppUtility.showPopUp(this, getString(R.string.app_name), msg, getString(R.string.ok), null)
    }

    override fun logoutAndNavigateToLoginActivity()
    {
        NavigationUtility.navigateToLoginActivityAfterLogout(this)
    }

    override fun setAdapterData(data: List<Data>, userType: String?)
    {
        // Each call stores the list and installs a fresh LinearLayoutManager and ViewQuoteAdapter,
        // replacing any earlier list instead of updating it.
        this.data = data
        rvViewQuoteListActivityViewQuotes.layoutManager = LinearLayoutManager(this)
        rvViewQuoteListActivityViewQuotes.adapter = ViewQuoteAdapter(data, userType)

    }

}
