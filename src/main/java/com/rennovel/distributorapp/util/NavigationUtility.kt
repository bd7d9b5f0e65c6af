/*
 * Routes every screen change through one call: each function gets an Intent from the target
 * activity's getInstance factory and starts it from the given Context. Most calls put the new
 * screen on top of the current task. The logout and dashboard-reset variants add flags that clear
 * the task first, so Back cannot return to earlier screens. Arguments go straight to the target's
 * getInstance, so their order here must match that factory's parameter list.
 */
package com.rennovel.distributorapp.util

import android.content.Context
import android.content.Intent
import com.rennovel.distributorapp.network.model.myQuotesView.Data
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.CreateQuoteCustomerActivity
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.CreateQuoteDistributorActivity
import com.rennovel.distributorapp.screen.dashboardActivity.DashboardActivity
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity
import com.rennovel.distributorapp.screen.myQuotesActivity.MyQuotesActivity
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.PreviewCustomerOrderActivity
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.PreviewDistributorOrderActivity
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity
import com.rennovel.distributorapp.screen.viewQuotesActivity.ViewQuotesActivity

object NavigationUtility {

    fun navigateToLoginActivity(context: Context) {
        context.startActivity(LoginActivity.getInstance(context))
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK. Together
     * they finish every activity in the task and leave login as the only screen, so Back after
     * logout leaves the app instead of reopening earlier screens.
     */
    fun navigateToLoginActivityAfterLogout(context: Context) {
        val intent = LoginActivity.getInstance(context)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun navigateToDashboardActivity(context: Context) {
        context.startActivity(DashboardActivity.getInstance(context))
    }

    /**
     * Uses the same flag pair as the logout path, so the dashboard becomes the root of a fresh
     * task and all previously opened screens are dropped from the back stack.
     */
    fun navigateToDashboardActivityAnFinishAllActivity(context: Context) {
        val intent = DashboardActivity.getInstance(context)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun navigateToProfileActivity(context: Context) {
        context.startActivity(ProfileActivity.getInstance(context))
    }

    fun navigateToMyQuotesActivity(context: Context) {
        context.startActivity(MyQuotesActivity.getInstance(context))
    }

    /**
     * The order values are all passed as Strings, so callers convert numbers such as the total
     * price to text before navigating.
     */
    fun navigateToViewQuotesActivity(context: Context, orderId: String, orderNumber: String, totalPrice: String) {
        context.startActivity(ViewQuotesActivity.getInstance(context, orderId, orderNumber, totalPrice))
    }

    fun navigateToCreateQuoteDistributorActivity(context: Context) {
        context.startActivity(CreateQuoteDistributorActivity.getInstance(context))
    }

    fun navigateToCreateQuoteCustomerActivity(context: Context) {
        context.startActivity(CreateQuoteCustomerActivity.getInstance(context))
    }

    /**
     * This overload differs from the no-argument version only by passing the quote Data list to
     * the matching getInstance overload.
     */
    fun navigateToCreateQuoteCustomerActivity(context: Context, data: List<Data>) {
        context.startActivity(CreateQuoteCustomerActivity.getInstance(context, data))
    }

    fun navigateToCreateQuoteDistributorActivity(context: Context, data: List<Data>) {
        context.startActivity(CreateQuoteDistributorActivity.getInstance(context, data))
    }

    /**
     * Every amount is a String forwarded by position, so swapping two arguments still compiles but
     * sends the wrong figure.
     */
    fun navigateToPreviewDistributorOrderActivity(context: Context, data: List<com.rennovel.distributorapp.network.model.productListResponse.Data>, totalProduct: String, totalCases: String, creditLimit: String, totalPrice: String, totalAmount: String, discount: String, userMinimumOrderAmt: String) {
        context.startActivity(PreviewDistributorOrderActivity.getInstance(context, data, totalProduct, totalCases, creditLimit, totalPrice, totalAmount, discount, userMinimumOrderAmt))
    }

    /**
     * Matches the distributor preview except for the extra packets value, which comes right after
     * totalCases.
     */
    fun navigateToPreviewCustomerOrderActivity(context: Context, data: List<com.rennovel.distributorapp.network.model.productListResponse.Data>, totalProduct: String, totalCases: String, packets: String, creditLimit: String, totalPrice: String, totalAmount: String, discount: String, userMinimumOrderAmt: String) {
        context.startActivity(PreviewCustomerOrderActivity.getInstance(context, data, totalProduct, totalCases, packets, creditLimit, totalPrice, totalAmount, discount, userMinimumOrderAmt))
    }
}
