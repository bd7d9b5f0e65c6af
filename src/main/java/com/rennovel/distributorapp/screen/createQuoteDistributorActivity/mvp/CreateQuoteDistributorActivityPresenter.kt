/*
 * Drives the distributor quote-creation screen. When a stored token exists, onCreate starts four
 * independent requests for credit limit, products, categories and banners, and each one shows and
 * hides the progress bar and passes its result to the view. The full product list in data and the
 * category subset in dataBasedOnCategory are shared state. Category selection rebuilds the subset,
 * while search text and banner taps scan the subset, or the full list when the subset is empty, to
 * pick the row the view scrolls to. Any failed response whose message is "Invalid Token" or
 * "Session Timeout" logs the user out.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.model.myQuotesView.Data
import com.rennovel.distributorapp.network.model.productListResponse.Data as ProductData
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase
import com.rennovel.distributorapp.util.DistributorAppPreferences

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Every subscription is added to the injected compositeDisposable, and each chain subscribes on
 * the io scheduler and delivers results on the main-thread scheduler, so view calls happen on the
 * main thread.
 */
class CreateQuoteDistributorActivityPresenter(
    val view: CreateQuoteDistributorActivityContract.View,
    val distributorAppPreferences: DistributorAppPreferences,
    val compositeDisposable: CompositeDisposable,
    val schedulerProvider: AppSchedulerProvider,
    val creditLimitUseCase: CreditLimitUseCase,
    val productListUseCase: ProductListUseCase,
    val sendDistributorQuoteUseCase: SendDistributorQuoteUseCase,
    val bannerDetailUseCase: BannerDetailUseCase,
    val productCategoryUseCase: ProductCategoryUseCase
) : CreateQuoteDistributorActivityContract.Presenter {

    /**
     * Quotes to repeat, set in onCreate. They are handed to setRepeatOrder only after the product
     * list has loaded, and only when the list is non-null and non-empty.
     */
    var viewQuotesData: ArrayList<Data>? = null

    /**
     * Full product list. It is replaced by the product list response or by onDataListUpdate. The
     * category filter reads it, and so do search and banner taps while no category is picked.
     */
    var data: List<ProductData> = emptyList()

    /**
     * Products of the picked category. Empty means no filter, and ifEmpty then falls back to data.
     * A category with no matching products also leaves it empty, so search and banner taps then
     * scan data.
     */
    var dataBasedOnCategory: List<ProductData> = emptyList()

    /**
     * Spinner entries, with the "Select CATEGORY" placeholder first. Entries are appended on each
     * successful category response and never cleared.
     */
    private val categoryList = mutableListOf<String>()

    /**
     * Replaces only the full list. dataBasedOnCategory keeps its current subset until the next
     * category selection.
     */
    override fun onDataListUpdate(data: List<ProductData>) {
        this.data = data
    }

    /**
     * initView runs before any request so the view is ready for their callbacks. With a null token
     * no request starts and the screen stays empty. Results can arrive in any order.
     */
    override fun onCreate(viewQuotesData: ArrayList<Data>?) {
        this.viewQuotesData = viewQuotesData
        view.initView()
        distributorAppPreferences.token?.let {
            callCreditLimitApi(it)
            callProductListApi(it)
            callProductCategoryApi(it)
            callBannerDetailApi(it)
        }
    }

    /**
     * On success the view gets the credit data, the user discount and the minimum order amount
     * together.
     */
    private fun callCreditLimitApi(token: String) {
        compositeDisposable.add(
            creditLimitUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe(
                    { response ->
                        if (response != null && response.type.equals("success", ignoreCase = true)) {
                            view.setCreditLimit(response.data, response.userorder.userdiscount, response.userorder.userminimumorderamt)
                        } else {
                            view.showMessage(response.msg)
                            // Only these two messages, compared ignoring case, force a logout. Any
                            // other failure just shows its message.
                            if (response.msg.equals("Invalid Token", ignoreCase = true) || response.msg.equals(
                                    "Session Timeout", ignoreCase = true
                                )
                            ) {
                                view.logoutAndNavigateToLoginActivity()
                            }
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    /**
     * Scans the visible list with indices and matches product names ignoring case. Each match
     * triggers its own scroll in list order, so with ["Apple Juice", "Mango", "Apple Pie"] and
     * "apple" the view scrolls to 0 and then to 2. Each keystroke adds a new subscription.
     */
    override fun onTextChanged(s: CharSequence?) {
        compositeDisposable.add(Observable.fromIterable(dataBasedOnCategory.ifEmpty { data }.withIndex())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { indexedData ->
                    val index = indexedData.index
                    if (indexedData.value.productname.contains(s!!, true)) {
                        view.scrollRecyclerViewToIndexWithoutBackground(index)
                    }
                },
                { it.printStackTrace() }
            ))
    }

    /**
     * The totals arrive as strings and are passed through unchanged. Only the product list is
     * filtered here.
     */
    override fun onClickOrderNow(
        data: List<ProductData>,
        totalProduct: String,
        totalCases: String,
        creditLimit: String,
        totalPrice: String,
        totalAmount: String,
        discount: String,
        userMinimumOrderAmt: String
    ) {
        // Keeps products whose selectedCase string is not "0". With "0", "2" and "1" the preview
        // gets the last two. toList emits once even when nothing is kept, so navigation also
        // happens with an empty list.
        compositeDisposable.add(
            Observable.fromIterable(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .filter { it.selectedCase != "0" }
                .toList()
                .subscribe(
                    { filteredList ->
                        view.navigateToPreviewDistributorOrderActivity(
                            filteredList, totalProduct, totalCases, creditLimit, totalPrice, totalAmount, discount
                            , userMinimumOrderAmt
                        )
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    private fun callProductCategoryApi(token: String) {
        compositeDisposable.add(
            productCategoryUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe(
                    { response ->
                        if (response != null && response.type.equals("success", ignoreCase = true)) {
                            // The placeholder goes in first so the spinner opens with no category
                            // applied, which onSelectCategory recognises by name.
                            categoryList.add("Select CATEGORY")
                            val categoryDataList = response.data
                            // Category names are appended in the order the response lists them.
                            for (index in categoryDataList.indices) {
                                categoryList.add(categoryDataList[index].categoryName)
                            }
                            view.setCategorySpinnerAdapter(categoryList)
                        } else {
                            view.showMessage(response.msg)
                            if (response.msg.equals("Invalid Token", ignoreCase = true) || response.msg.equals(
                                    "Session Timeout", ignoreCase = true
                                )
                            ) {
                                view.logoutAndNavigateToLoginActivity()
                            }
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    /**
     * The placeholder check ignores case, but the category filter compares categoryname exactly.
     */
    override fun onSelectCategory(categoryName: String) {
        if (!categoryName.equals("Select CATEGORY", ignoreCase = true)) {
            compositeDisposable.add(
                Observable.fromIterable(data)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .filter { it.categoryname == categoryName }
                    .toList()
                    .subscribe(
                        { filteredList ->
                            dataBasedOnCategory = filteredList
                            // The adapter shows the subset, and later searches and banner taps
                            // index into this same list.
                            view.setAdapterData(dataBasedOnCategory)
                        },
                        { error -> error.printStackTrace() }
                    )
            )
        } else {
            // Clearing the subset makes search and banner taps scan the full list again, matching
            // what the adapter now shows.
            dataBasedOnCategory = emptyList()
            view.setAdapterData(data)
        }
    }

    /**
     * The full list must be stored in data before category filtering, search or banner taps can
     * find anything.
     */
    private fun callProductListApi(token: String) {
        compositeDisposable.add(
            productListUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe(
                    { response ->
                        if (response != null && response.type.equals("success", ignoreCase = true)) {
                            // dataBasedOnCategory is not reset here, so an earlier subset stays in
                            // use for searches until the next category selection.
                            data = response.data
                            view.setOriginalProductList(response.data)
                            view.setAdapterData(response.data)
                            viewQuotesData?.let {
                                if (it.size > 0) {
                                    // A repeat order is applied only after the products are known,
                                    // because it depends on the list just set.
                                    view.setRepeatOrder(it)
                                }
                            }
                        } else {
                            view.showMessage(response.msg)
                            if (response.msg.equals("Invalid Token", ignoreCase = true) || response.msg.equals(
                                    "Session Timeout", ignoreCase = true
                                )
                            ) {
                                view.logoutAndNavigateToLoginActivity()
                            }
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        // This is the only request that reports transport errors to the user. The
                        // message text is used, or the error's string form when there is none.
                        view.showMessage(error.message ?: error.toString())
                    }
                )
        )
    }

    /**
     * The list is copied into a new ArrayList for the use case. On success the view shows the
     * message and finishes the screen.
     */
    private fun callSendQuoteDistributorApi(token: String, data: List<ProductData>) {
        compositeDisposable.add(
            sendDistributorQuoteUseCase.execute(token, ArrayList(data))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe(
                    { response ->
                        if (response != null && response.type.equals("success", ignoreCase = true)) {
                            view.showMessageAndFinish(response.msg)
                        } else {
                            view.showMessage(response.msg)
                            if (response.msg.equals("Invalid Token", ignoreCase = true) || response.msg.equals(
                                    "Session Timeout", ignoreCase = true
                                )
                            ) {
                                view.logoutAndNavigateToLoginActivity()
                            }
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    private fun callBannerDetailApi(token: String) {
        compositeDisposable.add(
            bannerDetailUseCase.execute(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { view.showProgressBar() }
                .doFinally { view.hideProgressBar() }
                .subscribe(
                    { response ->
                        if (response != null && response.type.equals("success", ignoreCase = true)) {
                            // The image URL and the banner entries are passed together.
                            view.setBannerData(response.imgUrl, response.data)
                        } else {
                            // Failures show no message. A session message logs the user out, and
                            // any other failure hides the banner.
                            if (response.msg.equals("Invalid Token", ignoreCase = true) || response.msg.equals(
                                    "Session Timeout", ignoreCase = true
                                )
                            ) {
                                view.logoutAndNavigateToLoginActivity()
                            } else {
                                view.hideBanner()
                            }
                        }
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

    /**
     * Compares each product's productId with the banner's products string, ignoring case, over the
     * same list search uses. Unlike search, it uses scrollRecyclerViewToIndex, the variant that
     * does not have the WithoutBackground suffix.
     */
    override fun onClickBanner(products: String) {
        compositeDisposable.add(Observable.fromIterable(dataBasedOnCategory.ifEmpty { data }.withIndex())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { indexedData ->
                    val index = indexedData.index
                    if (indexedData.value.productId.equals(products, ignoreCase = true)) {
                        view.scrollRecyclerViewToIndex(index)
                    }
                },
                { it.printStackTrace() }
            ))
    }

    override fun onClickProfile() {
        view.navigateToMyProfileActivity()
    }
}
