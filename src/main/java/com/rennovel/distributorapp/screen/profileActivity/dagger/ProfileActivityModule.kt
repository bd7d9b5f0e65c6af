/*
 * Supplies the profile screen's bindings: the view passed in at construction, a presenter wired to
 * that view, and three use cases that each wrap the API service. Preferences, the disposable
 * container, the scheduler provider and the API service are not bound here, so Dagger resolves
 * them elsewhere in the graph, such as from DistributorAppComponent. Every binding carries
 * ProfileActivityScope, so one component instance creates each object once and reuses it.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider
import com.rennovel.distributorapp.network.builder.DistributorApiService
import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityContract
import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityPresenter
import com.rennovel.distributorapp.screen.profileActivity.useCase.ChangePinUseCase
import com.rennovel.distributorapp.screen.profileActivity.useCase.ChangePinUseCaseImpl
import com.rennovel.distributorapp.screen.profileActivity.useCase.ProfileUseCase
import com.rennovel.distributorapp.screen.profileActivity.useCase.ProfileUseCaseImpl
import com.rennovel.distributorapp.screen.profileActivity.useCase.UpdateProfileUseCase
import com.rennovel.distributorapp.screen.profileActivity.useCase.UpdateProfileUseCaseImpl
import com.rennovel.distributorapp.util.DistributorAppPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ProfileActivityModule(val view: ProfileActivityContract.View) {

    /**
     * Returns the constructor argument, so the module must be built with the view before the
     * component is built.
     */
    @ProfileActivityScope
    @Provides
    fun providesProfileActivityView(): ProfileActivityContract.View {
        return view
    }

    @ProfileActivityScope
    @Provides
    fun provideProfileActivityPresenter(
        distributorAppPreferences: DistributorAppPreferences,
        compositeDisposable: CompositeDisposable,
        schedulerProvider: AppSchedulerProvider,
        profileUseCase: ProfileUseCase,
        changePinUseCase: ChangePinUseCase,
        updateProfileUseCase: UpdateProfileUseCase,
    ): ProfileActivityContract.Presenter {
        // Uses the module's own view field rather than a provided one; providesProfileActivityView
        // returns that same object, so both references match.
        return ProfileActivityPresenter(
            view, distributorAppPreferences,
            compositeDisposable, schedulerProvider, profileUseCase, changePinUseCase, updateProfileUseCase
        )
    }

    /**
     * Each use case receives whichever API service instance the graph supplies.
     */
    @ProfileActivityScope
    @Provides
    fun providesProfileActivityUseCase(distributorApiService: DistributorApiService): ProfileUseCase {
        return ProfileUseCaseImpl(distributorApiService)
    }

    @ProfileActivityScope
    @Provides
    fun providesChangePinUseCase(distributorApiService: DistributorApiService): ChangePinUseCase {
        return ChangePinUseCaseImpl(distributorApiService)
    }

    @ProfileActivityScope
    @Provides
    fun providesUpdateProfileUseCase(distributorApiService: DistributorApiService): UpdateProfileUseCase {
        return UpdateProfileUseCaseImpl(distributorApiService)
    }
}
