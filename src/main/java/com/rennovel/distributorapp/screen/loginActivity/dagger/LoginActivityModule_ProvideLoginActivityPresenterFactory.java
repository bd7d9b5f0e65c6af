/*
 * Builds the login presenter by taking one value from each of four providers and passing them,
 * with the module, to LoginActivityModule.provideLoginActivityPresenter. The instance get() and
 * the static helper share the same null check, so a null from the module always throws. Nothing is
 * cached here; each get() asks the module again, and DaggerLoginActivityComponent adds the
 * once-only wrapping.
 */
package com.rennovel.distributorapp.screen.loginActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityContract;
import com.rennovel.distributorapp.screen.loginActivity.useCase.LoginActivityUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginActivityPresenterFactory
    implements Factory<LoginActivityContract.Presenter> {
  /**
   * The module whose provideLoginActivityPresenter does the construction.
   */
  private final LoginActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<LoginActivityUseCase> loginActivityUseCaseProvider;

  public LoginActivityModule_ProvideLoginActivityPresenterFactory(
      LoginActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<LoginActivityUseCase> loginActivityUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.loginActivityUseCaseProvider = loginActivityUseCaseProvider;
  }

  @Override
  public LoginActivityContract.Presenter get() {
    // Providers are read in argument order, preferences first and use case last. In the
    // component's wiring, the use-case get() can be the one that first builds the use case.
    return provideLoginActivityPresenter(
        module,
        distributorAppPreferencesProvider.get(),
        compositeDisposableProvider.get(),
        schedulerProvider.get(),
        loginActivityUseCaseProvider.get());
  }

  /**
   * Only stores the references; no provider is called until get().
   */
  public static LoginActivityModule_ProvideLoginActivityPresenterFactory create(
      LoginActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<LoginActivityUseCase> loginActivityUseCaseProvider) {
    return new LoginActivityModule_ProvideLoginActivityPresenterFactory(
        module,
        distributorAppPreferencesProvider,
        compositeDisposableProvider,
        schedulerProvider,
        loginActivityUseCaseProvider);
  }

  public static LoginActivityContract.Presenter provideLoginActivityPresenter(
      LoginActivityModule instance,
      DistributorAppPreferences distributorAppPreferences,
      CompositeDisposable compositeDisposable,
      AppSchedulerProvider schedulerProvider,
      LoginActivityUseCase loginActivityUseCase) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLoginActivityPresenter(
            distributorAppPreferences,
            compositeDisposable,
            schedulerProvider,
            loginActivityUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
