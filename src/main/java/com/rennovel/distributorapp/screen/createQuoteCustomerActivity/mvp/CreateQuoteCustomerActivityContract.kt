/*
 * MVP contract for the customer quote screen. The module wires a
 * CreateQuoteCustomerActivityPresenter to the View it was given. The presenter receives user
 * events such as text changes, category picks, banner and profile taps and order submission. It
 * answers through View methods that show lists, messages, progress and credit data, or navigate
 * away.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp

import com.rennovel.distributorapp.network.model.bannerDetailResponse.Data as BannerDetailData
import com.rennovel.distributorapp.network.model.myQuotesView.Data as ViewQuotesData
import com.rennovel.distributorapp.network.model.productListResponse.Data as ProductListData

/**
 * The three imported Data classes share a simple name, so each is aliased to keep banner, quote
 * and product list records apart.
 */
interface CreateQuoteCustomerActivityContract {

    interface View {

        fun initView()

        fun hideBanner()

        fun hideProgressBar()

        fun setCategorySpinnerAdapter(categoryList: List<String>)

        fun showProgressBar()

        fun setRepeatOrder(viewQuotesData: ArrayList<ViewQuotesData>)

        fun setBannerData(imgUrl: String, data: List<BannerDetailData>)

        fun showToast(msg: String)

        fun setCreditLimit(data: String, userdiscount: String, userminimumorderamt: String)

        fun setAdapterData(data: List<ProductListData>)

        fun showMessage(msg: String)

        fun setOriginalProductList(data: List<ProductListData>)

        fun navigateToMyProfileActivity()

        fun scrollRecyclerViewToIndex(index: Int)

        fun scrollRecyclerViewToIndexWithoutBackground(index: Int)

        fun navigateToPreviewCustomerOrderActivity(
            dataList: List<ProductListData>, totalProduct: String, totalCases: String,
            packets: String, creditLimit: String, totalPrice: String, totalAmount: String,
            discount: String, userMinimumOrderAmt: String
        )

        fun logoutAndNavigateToLoginActivity()

        fun showMessageAndFinish(msg: String)
    }

    interface Presenter {

        /**
         * The quote list is nullable, so callers may start the screen without any quote data.
         */
        fun onCreate(viewQuotesData: ArrayList<ViewQuotesData>?)

        fun onTextChanged(s: CharSequence?)

        fun onDataListUpdate(data: List<ProductListData>)

        fun onClickBanner(products: String)

        fun onClickProfile()

        fun onSelectCategory(categoryName: String)

        /**
         * Takes the same nine values as navigateToPreviewCustomerOrderActivity, with every count
         * and amount passed as a string.
         */
        fun onClickOrderNow(
            data: List<ProductListData>, totalProduct: String, totalCases: String,
            packets: String, creditLimit: String, totalPrice: String, totalAmount: String,
            discount: String, userMinimumOrderAmt: String
        )
    }
}
