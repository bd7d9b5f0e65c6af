/*
 * Dagger module for the customer quote screen, built around the activity's View. It returns that
 * View directly and passes it into the presenter it constructs, along with preferences, a
 * CompositeDisposable, a scheduler provider and five use cases. Each use case implementation wraps
 * the same DistributorApiService. Every binding is scoped, so one component instance shares a
 * single instance of each.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp.CreateQuoteCustomerActivityContract
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp.CreateQuoteCustomerActivityPresenter
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

/**
 * Whoever builds the component constructs this module with the View. That view is the only state
 * the module holds.
 */
@Module
class CreateQuoteCustomerActivityModule(val view: CreateQuoteCustomerActivityContract.View) {

    @CreateQuoteCustomerActivityScope
    @Provides
    fun providesCreateQuoteCustomerActivityView(): CreateQuoteCustomerActivityContract.View = view

    /**
     * Preferences, the CompositeDisposable, the scheduler provider and the API service are not
     * provided by this module, so Dagger must obtain them from the DistributorAppComponent
     * dependency.
     */
    @CreateQuoteCustomerActivityScope
    @Provides
    fun provideCreateQuoteCustomerActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences, compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider, creditLimitUseCase: CreditLimitUseCase,
        productListUseCase: ProductListUseCase, sendCustomerQuoteUseCase: SendCustomerQuoteUseCase,
        bannerDetailUseCase: BannerDetailUseCase, productCategoryUseCase: ProductCategoryUseCase
    ): CreateQuoteCustomerActivityContract.Presenter {
        // Passes the view field directly rather than going through the View binding. Both are the
        // same object, so the presenter talks to the activity that built the module.
        return CreateQuoteCustomerActivityPresenter(
            view,
            distributorAppPreferences, compositeDisposable, schedulerProvider, creditLimitUseCase,
            productListUseCase, sendCustomerQuoteUseCase, bannerDetailUseCase, productCategoryUseCase
        )
    }

    /**
     * The credit limit, product list, banner and category use cases come from the distributor
     * quote screen's package. Only the send-quote use case belongs to this screen.
     */
    @CreateQuoteCustomerActivityScope
    @Provides
    fun providesCreditLimitUseCase(distributorApiService: DistributorApiService):
            CreditLimitUseCase {
        return CreditLimitUseCaseImpl(distributorApiService)
    }

    @CreateQuoteCustomerActivityScope
    @Provides
    fun providesProductListUseCase(distributorApiService: DistributorApiService): ProductListUseCase {
        return ProductListUseCaseImpl(distributorApiService)
    }

    @CreateQuoteCustomerActivityScope
    @Provides
    fun providesSendCustomerQuoteUseCase(distributorApiService: DistributorApiService):
            SendCustomerQuoteUseCase {
        // Its execute method turns the selected products into form fields before posting them.
        return SendCustomerQuoteUseCaseImpl(distributorApiService)
    }

    @CreateQuoteCustomerActivityScope
    @Provides
    fun providesBannerDetailUseCase(distributorApiService: DistributorApiService):
            BannerDetailUseCase {
        return BannerDetailUseCaseImpl(distributorApiService)
    }

    @CreateQuoteCustomerActivityScope
    @Provides
    fun providesProductCategoryUseCase(distributorApiService: DistributorApiService):
            ProductCategoryUseCase {
        return ProductCategoryUseCaseImpl(distributorApiService)
    }
}
