/*
 * Makes the profile presenter. get pulls one value from each of six providers and passes them to
 * the module's provideProfileActivityPresenter. The component wraps this factory in DoubleCheck,
 * so there get normally runs once. Called directly, every get builds a new presenter and asks each
 * provider again. The static provideProfileActivityPresenter lets a caller that already holds the
 * six values skip the providers.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityContract;
import com.rennovel.distributorapp.screen.profileActivity.useCase.ChangePinUseCase;
import com.rennovel.distributorapp.screen.profileActivity.useCase.ProfileUseCase;
import com.rennovel.distributorapp.screen.profileActivity.useCase.UpdateProfileUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideProfileActivityPresenterFactory implements Factory<ProfileActivityContract.Presenter> {
  /**
   * The module whose provideProfileActivityPresenter method actually builds the presenter. Any
   * state it holds can change the result.
   */
  private final ProfileActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ChangePinUseCase> changePinUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  /**
   * Only stores references. No provider is called until get, so building the factory has no side
   * effects on the graph.
   */
  public ProfileActivityModule_ProvideProfileActivityPresenterFactory(
      ProfileActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ChangePinUseCase> changePinUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.changePinUseCaseProvider = changePinUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  /**
   * Providers are resolved left to right: preferences, disposable, schedulers, then the profile,
   * change-pin and update-profile use cases. If one throws, for example a null from the parent for
   * the disposable, the three use-case providers are never asked.
   */
  @Override
  public ProfileActivityContract.Presenter get() {
    return provideProfileActivityPresenter(module, distributorAppPreferencesProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), profileUseCaseProvider.get(), changePinUseCaseProvider.get(), updateProfileUseCaseProvider.get());
  }

  public static ProfileActivityModule_ProvideProfileActivityPresenterFactory create(
      ProfileActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ChangePinUseCase> changePinUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new ProfileActivityModule_ProvideProfileActivityPresenterFactory(module, distributorAppPreferencesProvider, compositeDisposableProvider, schedulerProvider, profileUseCaseProvider, changePinUseCaseProvider, updateProfileUseCaseProvider);
  }

  /**
   * The arguments are passed through without checks. Only the module's return value is checked,
   * and a null becomes a NullPointerException with the message below.
   */
  public static ProfileActivityContract.Presenter provideProfileActivityPresenter(
      ProfileActivityModule instance, DistributorAppPreferences distributorAppPreferences,
      CompositeDisposable compositeDisposable, AppSchedulerProvider schedulerProvider,
      ProfileUseCase profileUseCase, ChangePinUseCase changePinUseCase,
      UpdateProfileUseCase updateProfileUseCase) {
    return Preconditions.checkNotNull(instance.provideProfileActivityPresenter(distributorAppPreferences, compositeDisposable, schedulerProvider, profileUseCase, changePinUseCase, updateProfileUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
