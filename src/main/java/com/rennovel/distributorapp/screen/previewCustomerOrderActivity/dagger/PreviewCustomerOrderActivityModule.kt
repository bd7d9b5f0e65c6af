/*
 * Supplies the order preview screen's view, presenter and quote-sending use case, with one
 * instance of each per PreviewCustomerOrderActivityScope component. The view comes in through the
 * constructor and is passed straight to the presenter. Preferences, the disposable container,
 * schedulers and the API service come from the parent DistributorAppComponent.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCase
import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.useCase.SendCustomerQuoteUseCaseImpl
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityContract
import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityPresenter
import com.rennovel.distributorapp.util.DistributorAppPreferences

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class PreviewCustomerOrderActivityModule(val view: PreviewCustomerOrderActivityContract.View)
{
    /**
     * Exposes the view given to the constructor so that other bindings in this graph can request
     * it by its contract type.
     */
    @PreviewCustomerOrderActivityScope
    @Provides
    fun providesPreviewCustomerOrderActivityView() : PreviewCustomerOrderActivityContract.View
    {
        return view
    }

    @PreviewCustomerOrderActivityScope
    @Provides
    fun providePreviewCustomerOrderActivityPresenter(distributorAppPreferences: DistributorAppPreferences,
                                                     compositeDisposable: CompositeDisposable,
                                                     schedulerProvider: AppSchedulerProvider,
                                                     sendCustomerQuoteUseCase: SendCustomerQuoteUseCase) : PreviewCustomerOrderActivityContract.Presenter
    {
        // Uses the module's own view field rather than asking the graph for it. The use case
        // argument resolves to the binding declared below.
        return PreviewCustomerOrderActivityPresenter(view
            ,distributorAppPreferences,compositeDisposable,schedulerProvider,sendCustomerQuoteUseCase)
    }

    /**
     * Binds the interface to SendCustomerQuoteUseCaseImpl, which wraps the API service supplied by
     * the parent component.
     */
    @PreviewCustomerOrderActivityScope
    @Provides
    fun providesSendCustomerQuoteUseCase(distributorApiService: DistributorApiService) : SendCustomerQuoteUseCase
    {
        return SendCustomerQuoteUseCaseImpl(distributorApiService)
    }
}
