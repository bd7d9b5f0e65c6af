/*
 * Shows the user's quotes in a list and acts as the view half of a presenter contract. onCreate
 * builds the injection component, injects the presenter and hands control to presenter.onCreate.
 * The presenter then drives the screen through callbacks for progress, popups, list data, credit
 * limit, bank details and navigation. Row actions from the list adapter come back through
 * onClickAction, which routes each action string either to navigation or to a presenter call.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennovel.distributorapp.R
import com.rennovel.distributorapp.app.DistributorApp
import com.rennovel.distributorapp.network.model.myQuoteList.Data
import com.rennovel.distributorapp.screen.myQuotesActivity.dagger.DaggerMyQuotesActivityComponent
import com.rennovel.distributorapp.screen.myQuotesActivity.dagger.MyQuotesActivityComponent
import com.rennovel.distributorapp.screen.myQuotesActivity.dagger.MyQuotesActivityModule
import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityContract
import com.rennovel.distributorapp.util.DistributorAppUtility
import com.rennovel.distributorapp.util.NavigationUtility
import com.rennovel.distributorapp.util.OnPopUpClickedListener
import com.rennovel.distributorapp.util.OnPopUpEditProfileClickedListener

import kotlinx.android.synthetic.main.activity_my_quotes.*

import javax.inject.Inject

class MyQuotesActivity : AppCompatActivity(), MyQuotesActivityContract.View,
    MyQuoteListAdapter.OnClickMyQuoteAdapterListener {
    /**
     * Built in onCreate; being lateinit, reading it before then throws.
     */
    lateinit var component: MyQuotesActivityComponent

    /**
     * Filled by component.inject, so it is unset until that call in onCreate has run.
     */
    @Inject
    lateinit var presenter: MyQuotesActivityContract.Presenter

    /**
     * Holds the list last passed to setAdapterData and starts empty.
     */
    var data = listOf<Data>()

    companion object {
        // Builds a plain intent with no extras, so no "action" extra is present.
        @JvmStatic
        fun getInstance(context: Context): Intent {
            return Intent(context, MyQuotesActivity::class.java)
        }

        /** Builds an intent carrying the notification action under the "action" extra. */
        @JvmStatic
        fun getInstance(context: Context, strActionNotification: String): Intent {
            var intent = Intent(context, MyQuotesActivity::class.java)
            var bundle = Bundle()
            bundle.putString("action", strActionNotification)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Combines the app-wide component with a module bound to this activity; the builder needs
        // both before build.
        component = DaggerMyQuotesActivityComponent.builder()
            .distributorAppComponent(DistributorApp.getInstance().getDistributorAppComponent())
            .myQuotesActivityModule(MyQuotesActivityModule(this))
            .build()
        // Must run before the next line, or the lateinit presenter throws on access.
        component.inject(this)
        presenter.onCreate()


    }

    override fun onResume() {
        super.onResume()
        // Forwards every return to the foreground to the presenter, for example after coming back
        // from the view-quote screen.
        presenter.onResume()
    }


    override fun initView() {
        // The layout is set here rather than in onCreate, so the synthetic view references used by
        // the other callbacks resolve only after initView runs.
        setContentView(R.layout.activity_my_quotes)

        imgBackActivityMyQuotes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        imgProfileActivityMyQuotes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.onClickProfile()
            }
        })
    }

    override fun navigateToProfileActivity() {
        NavigationUtility.navigateToProfileActivity(this)
    }

    override fun showProgressBar() {
        DistributorAppUtility.showProgressBar(this, pbActivityMyQuotes)
    }

    override fun hideProgressBar() {
        // Guards against the view reference being absent, for example before the layout is set;
        // showProgressBar has no such check.
        if (pbActivityMyQuotes != null) {
            DistributorAppUtility.hideProgressBar(this, pbActivityMyQuotes)
        }
    }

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

    override fun setAdapterData(data: List<Data>) {
        this.data = data
        // Each call replaces both the layout manager and the adapter with new ones built over the
        // given list, instead of updating the existing adapter.
        rvQuoteListActivityMyQuotes.layoutManager = LinearLayoutManager(this)
        rvQuoteListActivityMyQuotes.adapter = MyQuoteListAdapter(data, this)
    }

    override fun setCreditLimit(data: String) {
        // For example, "50000" is shown as "CREDIT LIMIT : 50000".
        tvCreditLimitActivityMyQuotes.text = "CREDIT LIMIT : " + data
    }

    override fun onClickAction(data: Data, position: Int, send: String) {
        // Every comparison ignores case, so "View", "repeat" and "qr" all match. The checks are
        // independent, and a string matching none of them does nothing.
        if (send.equals("view", true)) {
            NavigationUtility.navigateToViewQuotesActivity(
                this,
                data.orderId,
                data.ordernumber,
                data.totalprice
            )
        }
        if (send.equals("repeat", true)) {
            presenter.onClickRepeatOrder(data.orderId)
        }
        if (send.equals("delete", true)) {
            presenter.onClickDeleteOrder(data.orderId)
        }
        if (send.equals("QR", true)) {
            presenter.onClickPayment()
        }
    }

    override fun setBankDetails(
        data: List<com.rennovel.distributorapp.network.model.bankDetailsResponse.Data>,
        imageurl: String
    ) {
        // Both buttons only dismiss the dialog, and the edit-text arguments passed to the positive
        // handler are ignored.
        DistributorAppUtility.showPopUpBankDetailAlert(this, data, imageurl,
            object : OnPopUpEditProfileClickedListener {
                override fun onClickPositiveButton(
                    dialog: DialogInterface,
                    which: Int,
                    edtUserNamePopUpEditProfile: EditText,
                    edtUserAddressPopUpEditProfile: EditText,
                    edtUserEmailPopUpEditProfile: EditText,
                    edtUserPhonePopUpEditProfile: EditText
                ) {
                    dialog.dismiss()
                }

                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
    }

    override fun showMessageAndFinish(msg: String) {
        DistributorAppUtility.showPopUp(
            this,
            getString(R.string.app_name),
            msg,
            getString(R.string.ok),
            object : OnPopUpClickedListener {
                // Closing the popup with the positive button also closes this screen.
                override fun onClickPositiveButton(dialog: DialogInterface, which: Int) {
                    finish()
                }

                // The negative button does nothing, so the screen stays open.
                override fun onClickNegativeButton(dialog: DialogInterface, which: Int) {

                }

            })
    }

    /**
     * Passes the view-quote data list to the distributor create-quote screen.
     */
    override fun navigateToCreateDistributorActivity(data: List<com.rennovel.distributorapp.network.model.myQuotesView.Data>) {
        NavigationUtility.navigateToCreateQuoteDistributorActivity(this, data)
    }

    /**
     * Same as above, but opens the customer create-quote screen.
     */
    override fun navigateToCreateCustomerActivity(data: List<com.rennovel.distributorapp.network.model.myQuotesView.Data>) {
        NavigationUtility.navigateToCreateQuoteCustomerActivity(this, data)
    }
}
