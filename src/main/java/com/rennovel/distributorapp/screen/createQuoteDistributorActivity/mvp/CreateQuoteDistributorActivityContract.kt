/*
 * Declares both halves of the create-quote screen's MVP pairing. The View renders whatever the
 * Presenter hands it (product lists, credit limit, categories, banners, progress, messages) and
 * performs navigation, while the Presenter receives lifecycle and user events. Product rows use
 * productListResponse.Data; banner and quote-view rows are other Data types, named in full.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp

import com.rennovel.distributorapp.network.model.productListResponse.Data

import java.util.ArrayList

interface CreateQuoteDistributorActivityContract {
    interface View {
        fun initView()
        fun showMessage(msg: String)
        fun showToast(msg: String)
        fun showMessageAndFinish(msg: String)
        fun showProgressBar()
        fun hideProgressBar()
        /**
         * All totals, the credit limit, the discount and the minimum order amount travel as
         * strings, so any arithmetic or formatting is left to implementers.
         */
        fun navigateToPreviewDistributorOrderActivity(data: List<Data>,totalProduct:String,totalCases:String,creditLimit:String,totalPrice:String,totalAmount:String,discount:String,userMinimumOrderAmt:String)
        fun setAdapterData(data: List<Data>)
        fun setCreditLimit(data: String,userdiscount:String,userminimumorderamt:String)
        fun logoutAndNavigateToLoginActivity()
        fun scrollRecyclerViewToIndex(index: Int)
        fun scrollRecyclerViewToIndexWithoutBackground(index: Int)
        fun navigateToMyProfileActivity()
        fun setCategorySpinnerAdapter(categoryList: List<String>)
        fun setOriginalProductList(data: List<Data>)
        fun setBannerData(imgUrl:String,data: List<com.rennovel.distributorapp.network.model.bannerDetailResponse.Data>)
        fun hideBanner()
        fun setRepeatOrder(viewQuotesData: ArrayList<com.rennovel.distributorapp.network.model.myQuotesView.Data>)

    }

    interface Presenter {
        /**
         * The list is nullable, so onCreate must cope with starting without any quote data.
         */
        fun onCreate(viewQuotesData: ArrayList<com.rennovel.distributorapp.network.model.myQuotesView.Data>?)
        fun onClickOrderNow(data: List<Data>,totalProduct:String,totalCases:String,creditLimit:String,totalPrice:String,totalAmount:String,discount:String,userMinimumOrderAmt:String)
        fun onTextChanged(s:CharSequence?)
        fun onDataListUpdate(data: List<Data>)
        fun onClickProfile()
        fun onSelectCategory(categoryName:String)
        fun onClickBanner(products:String)
    }
}
