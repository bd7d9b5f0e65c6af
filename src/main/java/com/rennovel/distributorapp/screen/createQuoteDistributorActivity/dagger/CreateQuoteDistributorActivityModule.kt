/*
 * Supplies the create-quote screen's bindings to Dagger: the view handed in at construction, a
 * presenter wired from that view plus app-level objects, and five use cases that each wrap the
 * shared DistributorApiService. DistributorAppPreferences, CompositeDisposable,
 * AppSchedulerProvider and DistributorApiService are not provided here, so Dagger has to obtain
 * them from the DistributorAppComponent dependency. Every method carries
 * CreateQuoteDistributorActivityScope, so within one component instance each binding is created
 * once and then reused.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityContract
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityPresenter
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.BannerDetailUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductCategoryUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.ProductListUseCaseImpl
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

/**
 * Because the module takes a constructor argument, Dagger cannot create it by itself; the
 * component builder must be given an instance built with the view before build() is called.
 */
@Module
class CreateQuoteDistributorActivityModule(val view: CreateQuoteDistributorActivityContract.View) {


    /**
     * Exposes the constructor's view as the View binding, so other classes in this scope can
     * inject it.
     */
    @CreateQuoteDistributorActivityScope
    @Provides
    fun providesCreateQuoteDistributorActivityView(): CreateQuoteDistributorActivityContract.View {
        return view
    }


    //presenter
    @CreateQuoteDistributorActivityScope
    @Provides
    fun provideCreateQuoteDistributorActivityPresenter(distributorAppPreferences: DistributorAppPreferences, compositeDisposable: CompositeDisposable, schedulerProvider: AppSchedulerProvider, creditLimitUseCase: CreditLimitUseCase, productListUseCase: ProductListUseCase, sendDistributorQuoteUseCase: SendDistributorQuoteUseCase, bannerDetailUseCase: BannerDetailUseCase, productCategoryUseCase: ProductCategoryUseCase): CreateQuoteDistributorActivityContract.Presenter {
        // Hands the presenter the module's own view field rather than the injected View binding;
        // both are the same object. Arguments follow the presenter constructor's parameter order,
        // so any change there must be mirrored here.
        return CreateQuoteDistributorActivityPresenter(
            view,
            distributorAppPreferences,
            compositeDisposable,
            schedulerProvider,
            creditLimitUseCase,
            productListUseCase,
            sendDistributorQuoteUseCase,
            bannerDetailUseCase,
            productCategoryUseCase
        )
    }




    //data source - api

    @CreateQuoteDistributorActivityScope
    @Provides
    fun providesCreditLimitUseCase(distributorApiService: DistributorApiService): CreditLimitUseCase {
        // Each use case provider below follows the same pattern: one scoped instance per
        // component, holding the app's DistributorApiService.
        return CreditLimitUseCaseImpl(distributorApiService)
    }

    @CreateQuoteDistributorActivityScope
    @Provides
    fun providesProductListUseCase(distributorApiService: DistributorApiService): ProductListUseCase {
        return ProductListUseCaseImpl(distributorApiService)
    }

    @CreateQuoteDistributorActivityScope
    @Provides
    fun providesSendDistributorQuoteUseCase(distributorApiService: DistributorApiService): SendDistributorQuoteUseCase {
        // The quote sender filters and keys the product list itself before posting.
        return SendDistributorQuoteUseCaseImpl(distributorApiService)
    }

    @CreateQuoteDistributorActivityScope
    @Provides
    fun providesBannerDetailUseCase(distributorApiService: DistributorApiService): BannerDetailUseCase {
        return BannerDetailUseCaseImpl(distributorApiService)
    }

    @CreateQuoteDistributorActivityScope
    @Provides
    fun providesProductCategoryUseCase(distributorApiService: DistributorApiService): ProductCategoryUseCase {
        return ProductCategoryUseCaseImpl(distributorApiService)
    }
}
