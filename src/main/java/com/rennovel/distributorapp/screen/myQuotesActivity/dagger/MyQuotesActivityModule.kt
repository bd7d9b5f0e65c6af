/*
 * Dagger bindings for the quotes screen: the activity passes its view in through the constructor,
 * and the module builds a presenter wired to five use cases, each wrapping the shared
 * DistributorApiService. Every provider carries MyQuotesActivityScope, so one component instance
 * hands out a single presenter and a single use case of each kind. Preferences, disposables,
 * schedulers and the API service are not bound here, so Dagger must find them on the dependency
 * component or through injectable constructors.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.CreditLimitUseCaseImpl
import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityContract
import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityPresenter
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.BankDetailsUseCase
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.BankDetailsUseCaseImpl
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.DeleteOrderUseCase
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.DeleteOrderUseCaseImpl
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.MyQuoteListUseCase
import com.rennovel.distributorapp.screen.myQuotesActivity.useCase.MyQuoteListUseCaseImpl
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class MyQuotesActivityModule(val view : MyQuotesActivityContract.View) {

    /**
     * Exposes the constructor-supplied view so other bindings in this graph can request the View
     * type.
     */
    @Provides
    @MyQuotesActivityScope
    fun providesMyQuotesActivityView() = view

    /**
     * Dagger resolves each parameter from this module or the dependency graph, so adding a
     * constructor argument to the presenter means adding a matching parameter here.
     */
    @Provides
    @MyQuotesActivityScope
    fun provideMyQuotesActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider,
        myQuoteListUseCase: MyQuoteListUseCase,
        viewQuoteUseCase: ViewQuoteUseCase,
        deleteOrderUseCase: DeleteOrderUseCase,
        creditLimitUseCase: CreditLimitUseCase,
        bankDetailsUseCase: BankDetailsUseCase
    ) : MyQuotesActivityContract.Presenter {
        // Passes the module's own view field rather than an injected parameter, so the presenter
        // always gets the instance the activity supplied when it built the module.
        return MyQuotesActivityPresenter(
            view,
            distributorAppPreferences,
            compositeDisposable,
            schedulerProvider,
            myQuoteListUseCase,
            viewQuoteUseCase,
            deleteOrderUseCase,
            creditLimitUseCase,
            bankDetailsUseCase
        )
    }

    @Provides
    @MyQuotesActivityScope
    fun providesMyQuotesActivityUseCase(distributorApiService: DistributorApiService) : MyQuoteListUseCase{
        return MyQuoteListUseCaseImpl(distributorApiService)
    }

    @Provides
    @MyQuotesActivityScope
    fun providesViewQuoteUseCase(distributorApiService: DistributorApiService) : ViewQuoteUseCase{
        return ViewQuoteUseCaseImpl(distributorApiService)
    }

    @Provides
    @MyQuotesActivityScope
    fun providesDeleteOrderUseCase(distributorApiService: DistributorApiService) : DeleteOrderUseCase{
        return DeleteOrderUseCaseImpl(distributorApiService)
    }

    /**
     * CreditLimitUseCaseImpl comes from the create-quote package, and ViewQuoteUseCaseImpl above
     * from the view-quotes package, so these implementations are shared with those screens and
     * changes to them reach them too.
     */
    @Provides
    @MyQuotesActivityScope
    fun providesCreditLimitUseCase(distributorApiService: DistributorApiService) : CreditLimitUseCase{
        return CreditLimitUseCaseImpl(distributorApiService)
    }

    @Provides
    @MyQuotesActivityScope
    fun providesBankDetailsUseCase(distributorApiService: DistributorApiService) : BankDetailsUseCase{
        return BankDetailsUseCaseImpl(distributorApiService)
    }
}
