/*
 * Presenter for a screen where a customer builds a quote from a product list. onCreate stores any
 * repeat-order rows, initialises the view and, when a token is stored, starts four requests:
 * credit limit, products, categories and banners. Each request runs on the io scheduler, reports
 * on the main thread and is added to the shared compositeDisposable. The product response fills
 * data, category selection filters it into dataBasedOnCategory, and search and banner clicks scan
 * whichever of the two the adapter shows. Failed responses show their message, and the texts
 * "Invalid Token" or "Session Timeout" send the user back to login.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.model.myQuotesView.Data
import com.rennovel.distributorapp.network.model.productListResponse.Data as ProductListData
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * categoryList is a constructor default and lives as long as the presenter, so its entries are
 * only ever appended, never cleared.
 */
class CreateQuoteCustomerActivityPresenter constructor(
    val view: CreateQuoteCustomerActivityContract.View,
    val distributorAppPreferences: DistributorAppPreferences,
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: AppSchedulerProvider,
    val creditLimitUseCase: CreditLimitUseCase,
    val productListUseCase: ProductListUseCase,
    val sendCustomerQuoteUseCase: SendCustomerQuoteUseCase,
    val bannerDetailUseCase: BannerDetailUseCase,
    val productCategoryUseCase: ProductCategoryUseCase,
    private val categoryList: MutableList<String> = mutableListOf()
) :
    CreateQuoteCustomerActivityContract.Presenter {
    /**
     * Full product list, set from the product request or by onDataListUpdate; category filtering
     * always starts from it.
     */
    var data: List<ProductListData> = listOf()
    /**
     * Empty means no category filter is active. A category that matches no products also leaves it
     * empty, so search and banner scrolling then fall back to the full list.
     */
    var dataBasedOnCategory: List<ProductListData> = listOf()
    /**
     * Rows for a repeated order; they are handed to the view only after a successful product load.
     */
    var viewQuotesData: ArrayList<Data>? = null
    /**
     * Without a stored token the view is still initialised, but no request is made and the lists
     * stay empty.
     */
    override fun onCreate(viewQuotesData: ArrayList<Data>?) {
        this.viewQuotesData = viewQuotesData
        view.initView()
        distributorAppPreferences.token?.let {
            // The four requests are not chained, so their responses can arrive in any order; each
            // one shows the progress bar when subscribed and hides it when it finishes.
            callCreditLimitApi(it)
            callProductListApi(it)
            callProductCategoryApi(it)
            callBannerDetailApi(it)
        }
    }

    /**
     * Loads category names for the spinner.
     */
    private fun callProductCategoryApi(authorization: String) {
        compositeDisposable.add(
            productCategoryUseCase.execute(authorization)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        // This sentinel always sits before the real names, and onSelectCategory
                        // treats it, in any letter case, as clearing the filter.
                        categoryList.add("Select CATEGORY")
                        // Names are added in the order the response gives them.
                        response.data.forEach { dataItem ->
                            categoryList.add(dataItem.categoryName)
                        }
                        // The view gets the same mutable list the presenter keeps appending to.
                        view.setCategorySpinnerAdapter(categoryList)
                    } else {
                        view.showMessage(response.msg)
                        // Both session texts are matched ignoring case; any other failure only
                        // shows its message.
                        if (response.msg.equals("Invalid Token", true)
                            || response.msg.equals(
                                "Session Timeout",
                                true
                            )
                        ) {
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Loads the credit limit together with the user's discount and minimum order amount.
     */
    private fun callCreditLimitApi(authorization: String) {
        compositeDisposable.add(
            creditLimitUseCase.execute(authorization)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        // Passes the three values through unchanged as the response gives them.
                        view.setCreditLimit(
                            response.data, response.userorder.userdiscount,
                            response.userorder.userminimumorderamt
                        )
                    } else {
                        view.showMessage(response.msg)
                        if (response.msg.equals("Invalid Token", true)
                            || response.msg.equals(
                                "Session Timeout",
                                true
                            )
                        ) {
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Scans the shown list for product names that contain the typed text, ignoring case. For
     * example, "ch" over Chips, Nuts, Choco emits indexes 0 and 2.
     */
    override fun onTextChanged(s: CharSequence?) {
        compositeDisposable.add(
            Observable
                .fromIterable(dataBasedOnCategory.ifEmpty { data }.withIndex()) // The list the adapter shows
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ (index, singleData) ->
                    if (singleData.productname.contains(s!!, true)) {
                        // Each match triggers its own call, in list order, so several matches give
                        // the view several scroll requests.
                        view.scrollRecyclerViewToIndexWithoutBackground(index)
                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Replaces the list that category filtering reads from, and that search and banner scrolling
     * read while no category is picked.
     */
    override fun onDataListUpdate(data: List<ProductListData>) {
        // A new list does not change dataBasedOnCategory; the filter is recomputed only on the
        // next category pick.
        this.data = data
    }

    /**
     * Filters the full list by exact category name and shows the result.
     */
    override fun onSelectCategory(categoryName: String) {
        // The sentinel check ignores case, but the category filter below needs an exact,
        // case-sensitive match.
        if (!categoryName.equals("Select CATEGORY", true)) {
            // Source items are emitted on io, but the filter and toList run after observeOn, so
            // the matching itself happens on the main thread.
            compositeDisposable.add(
                Observable
                    .fromIterable(data)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .filter { singleData -> singleData.categoryname == categoryName }
                    .toList()
                    .subscribe({ filteredList ->
                        dataBasedOnCategory = filteredList
                        // Search and banner indexes now refer to positions in this filtered list.
                        view.setAdapterData(dataBasedOnCategory)
                    }, { error ->
                        error.printStackTrace()
                    })
            )
        } else {
            // Clearing the filter makes search and banner scrolling use the full list again.
            dataBasedOnCategory = listOf()
            view.setAdapterData(data)
        }
    }

    /**
     * Scrolls to every shown product whose productId contains the banner's product text, ignoring
     * case. With products "12", ids "112" and "120" both match.
     */
    override fun onClickBanner(products: String) {
        compositeDisposable.add(
            Observable
                .fromIterable(dataBasedOnCategory.ifEmpty { data }.withIndex()) // The list the adapter shows
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ (index, singleData) ->
                    if (singleData.productId.contains(products, true)) {
                        view.scrollRecyclerViewToIndex(index)
                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Navigation only; no state changes.
     */
    override fun onClickProfile() {
        view.navigateToMyProfileActivity()
    }

    /**
     * The data parameter hides the data field, so the caller's list is filtered, not the one the
     * presenter holds.
     */
    override fun onClickOrderNow(
        data: List<ProductListData>, totalProduct: String, totalCases: String,
        packets: String, creditLimit: String, totalPrice: String, totalAmount: String,
        discount: String, userMinimumOrderAmt: String,
    ) {
        compositeDisposable.add(
            Observable
                .fromIterable(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread()).filter {
                    // Keeps a product when either count is not the text "0". Case "0" with packet
                    // "2" is kept, and both "0" is dropped. Since the test compares text, only the
                    // exact string "0" counts as nothing chosen.
                    it.selectedCase != "0" || it.selectedPkt != "0"
                }.toList()
                .subscribe({ filteredList ->
                    view.navigateToPreviewCustomerOrderActivity(
                        filteredList, totalProduct, totalCases, packets,
                        creditLimit, totalPrice, totalAmount, discount, userMinimumOrderAmt
                    )
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Loads the products the whole screen works from.
     */
    private fun callProductListApi(token: String) {
        compositeDisposable.add(
            productListUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        // Stored before the adapter is filled, so category filtering and search
                        // see the new list.
                        data = response.data
                        view.setOriginalProductList(response.data)
                        view.setAdapterData(response.data)
                        // Repeat-order rows are applied only after products are in the adapter,
                        // and an empty list is skipped.
                        viewQuotesData?.let {
                            if (it.isNotEmpty()) {
                                view.setRepeatOrder(it)
                            }
                        }

                    } else {
                        view.showMessage(response.msg)
                        if (response.msg.equals("Invalid Token", true)
                            || response.msg.equals(
                                "Session Timeout",
                                true
                            )
                        ) {
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                    // Only this request also shows transport errors to the user; the other
                    // requests just print the stack trace.
                    view.showMessage(error.message ?: error.toString())
                })
        )
    }

    private fun callSendQuoteDistributorApi(token: String, data: List<ProductListData>) {
        compositeDisposable.add(
            sendCustomerQuoteUseCase.execute(token, ArrayList(data))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        view.showMessageAndFinish(response.msg)
                    } else {
                        view.showMessage(response.msg)
                        if (response.msg.equals("Invalid Token", true)
                            || response.msg.equals(
                                "Session Timeout",
                                true
                            )
                        ) {
                            view.logoutAndNavigateToLoginActivity()
                        }
                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    /**
     * Loads banner images and their data.
     */
    private fun callBannerDetailApi(token: String) {
        compositeDisposable.add(
            bannerDetailUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe({ response ->
                    if (response != null && response.type.equals("success", true)) {
                        // Passes the image base value and the banner entries to the view together.
                        view.setBannerData(response.imgUrl, response.data)
                    } else {
                        // Unlike the other requests, a failed banner response shows no message.
                        if (response.msg.equals("Invalid Token", true)
                            || response.msg.equals(
                                "Session Timeout",
                                true
                            )
                        ) {
                            view.logoutAndNavigateToLoginActivity()
                        } else {
                            // Any failure other than the two session texts hides the banner area.
                            view.hideBanner()
                        }

                    }
                }, { error ->
                    error.printStackTrace()
                })
        )
    }
}
