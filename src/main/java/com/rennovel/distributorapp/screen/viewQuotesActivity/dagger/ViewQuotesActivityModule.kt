/*
 * Binds the view-quotes screen's parts: the view given to the constructor, a presenter built
 * around that view, and the use case that calls the API. The presenter's other inputs
 * (preferences, disposables, schedulers and the API service) are not bound here, so the component
 * has to obtain them elsewhere, such as from its DistributorAppComponent dependency.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityContract
import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityPresenter
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ViewQuotesActivityModule(val view: ViewQuotesActivityContract.View) {

    @ViewQuotesActivityScope
    @Provides
    fun providesViewQuotesActivityView(): ViewQuotesActivityContract.View {
        return view
    }

    @ViewQuotesActivityScope
    @Provides
    fun provideViewQuotesActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider,
        viewQuoteUseCase: ViewQuoteUseCase
    ): ViewQuotesActivityContract.Presenter {
        // Uses the constructor's view field directly; it is the same object that
        // providesViewQuotesActivityView binds, so the presenter and the screen share one view.
        return ViewQuotesActivityPresenter(view, distributorAppPreferences, compositeDisposable, schedulerProvider, viewQuoteUseCase)
    }

    /**
     * Scoped like the presenter, so one component instance hands the same use case to every
     * consumer.
     */
    @ViewQuotesActivityScope
    @Provides
    fun providesViewQuotesActivityUseCase(distributorApiService: DistributorApiService): ViewQuoteUseCase {
        return ViewQuoteUseCaseImpl(distributorApiService)
    }
}
