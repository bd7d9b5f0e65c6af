/*
 * Declares the distributor portal's endpoints for Retrofit, which builds the implementation in
 * NetworkModule against the injected base URL. Every call is a form-encoded POST whose path is
 * resolved relative to that URL, and each returns an RxJava Single that emits one Gson-parsed
 * response or an error. Login is the only call here without a "token" field; every other call
 * sends the token plus its own fields. Calls that only report success or failure share
 * GenericResponse, while reads have their own response types. The string in each @Field annotation
 * is the key the server receives, and it can differ from the Kotlin parameter name.
 */
package com.rennovel.distributorapp.network.builder

import com.rennovel.distributorapp.network.model.bankDetailsResponse.BankDetailsResponse
import com.rennovel.distributorapp.network.model.bannerDetailResponse.BannerDetailResponse
import com.rennovel.distributorapp.network.model.creditLimitResponse.CreditLimitResponse
import com.rennovel.distributorapp.network.model.genericResponse.GenericResponse
import com.rennovel.distributorapp.network.model.loginResponse.LoginResponse
import com.rennovel.distributorapp.network.model.myProfile.MyProfileResponse
import com.rennovel.distributorapp.network.model.myQuoteList.MyQuotesListResponse
import com.rennovel.distributorapp.network.model.myQuotesView.MyQuotesViewResponse
import com.rennovel.distributorapp.network.model.productCategoryResponse.ProductCategoryResponse
import com.rennovel.distributorapp.network.model.productListResponse.ProductListResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

interface DistributorApiService {

    @FormUrlEncoded // Send multiple fields at once
    @POST("crestfood_distributorportal/authenticate")
    fun postLogin(@Field("tempToken") tempToken: String,
                  @Field("phonenumber") userName: String,
                  @Field("password") password: String,
                  @Field("register_id") registerId: String): Single<LoginResponse>


    @FormUrlEncoded
    @POST("crestfood_distributorportal/ApiBannerDetails")
    fun postBannerDetail(@Field("token") token: String):Single<BannerDetailResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/creditlimit")
    fun postCreditLimit(@Field("token") token: String):Single<CreditLimitResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/bankDetailsapi")
    fun postBankDetails(@Field("token") token: String):Single<BankDetailsResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/myprofile")
    fun postViewProfile(@Field("token") token: String):Single<MyProfileResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/apiupdateprofile")
    fun postUpdateProfile(
            @Field("token") token: String,
            @Field("username") strUserName:String,
            @Field("address") strUserAddress:String,
            @Field("useremail") strUserEmail:String,
            @Field("userphonenumber") strUserPhone:String
           ):Single<GenericResponse>



    @FormUrlEncoded
    @POST("crestfood_distributorportal/myquoteslist")
    fun postMyQuoteList(@Field("token") token: String):Single<MyQuotesListResponse>


    @FormUrlEncoded
    @POST("crestfood_distributorportal/CategoryListapi")
    fun postProductCategory(@Field("token") token: String):Single<ProductCategoryResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/productList")
    fun postProductList(@Field("token") token: String):Single<ProductListResponse>


    @FormUrlEncoded
    @POST("crestfood_distributorportal/myquotesview")
    fun postViewQuote(@Field("token") token: String , @Field("orderid") orderId : String):Single<MyQuotesViewResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/deleteQuotes")
    fun postDeleteOrder(@Field("token") token: String , @Field("orderid") orderId : String):Single<GenericResponse>

    @FormUrlEncoded
    @POST("crestfood_distributorportal/mobilelogout")
    fun postLogout(@Field("token") token: String):Single<GenericResponse>


    @FormUrlEncoded
    @POST("crestfood_distributorportal/changepin")
    fun postChangePin(@Field("token") token: String,
                      @Field("new_pin") strConfirmPinActivity:String):Single<GenericResponse>


    @FormUrlEncoded // Send multiple fields at once
    @POST("crestfood_distributorportal/createquotescustomer")
    fun postSendCustomerQuote(@Field("token") token: String,
                              @FieldMap data: HashMap<String, String>): Single<GenericResponse>

    @FormUrlEncoded // Send multiple fields at once
    @POST("crestfood_distributorportal/createquotesdistributor")
    fun postSendDistributorQuote(@Field("token") token: String,
                              @FieldMap data: HashMap<String, String>): Single<GenericResponse>




}
