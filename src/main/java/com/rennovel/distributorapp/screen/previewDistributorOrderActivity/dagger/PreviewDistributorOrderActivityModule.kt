/*
 * Supplies the preview screen's MVP graph: the view passed into the module's constructor, a
 * presenter wired to that view, and the quote-sending use case the presenter calls. Each provider
 * carries the screen scope, so one component instance hands out a single presenter and a single
 * use case.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCaseImpl
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityContract
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityPresenter
import com.rennovel.distributorapp.util.DistributorAppPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class PreviewDistributorOrderActivityModule(val view: PreviewDistributorOrderActivityContract.View) {

    /**
     * Returns the constructor argument itself, so the view must exist before the module and
     * component are built.
     */
    @PreviewDistributorOrderActivityScope
    @Provides
    fun providesPreviewDistributorOrderActivityView(): PreviewDistributorOrderActivityContract.View = view


    /**
     * The preferences, the disposable container and the scheduler provider are not provided here.
     * Dagger must find them outside this module.
     */
    @PreviewDistributorOrderActivityScope
    @Provides
    fun providePreviewDistributorOrderActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider,
        sendDistributorQuoteUseCase: SendDistributorQuoteUseCase): PreviewDistributorOrderActivityContract.Presenter =
            PreviewDistributorOrderActivityPresenter(
                view,
                distributorAppPreferences,
                compositeDisposable,
                schedulerProvider,
                sendDistributorQuoteUseCase
            )

    /**
     * The use case needs only the API service, which also has to come from outside this module.
     */
    @PreviewDistributorOrderActivityScope
    @Provides
    fun providesSendDistributorQuoteUseCase(distributorApiService: DistributorApiService):
            SendDistributorQuoteUseCase =
        SendDistributorQuoteUseCaseImpl(distributorApiService)
}
