/*
 * Wires the login screen's objects with Dagger. Four adapter providers forward to getters on the
 * app-wide DistributorAppComponent, and they feed the LoginActivityModule factories for the use
 * case and then the presenter. The Builder demands both the module and the parent component, and
 * the constructor runs initialize once to create every provider up front. inject takes the
 * presenter from a DoubleCheck provider, so one component instance hands the same presenter to
 * every activity it injects.
 */
package com.rennovel.distributorapp.screen.loginActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity;
import com.rennovel.distributorapp.screen.loginActivity.LoginActivity_MembersInjector;
import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityContract;
import com.rennovel.distributorapp.screen.loginActivity.useCase.LoginActivityUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<LoginActivityUseCase> providesLoginActivityUseCaseProvider;

  /**
   * DoubleCheck makes the first get() build the presenter; later calls return that same object for
   * the life of this component.
   */
  private Provider<LoginActivityContract.Presenter> provideLoginActivityPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerLoginActivityComponent(
      LoginActivityModule loginActivityModuleParam, DistributorAppComponent distributorAppComponent) {
    initialize(loginActivityModuleParam, distributorAppComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LoginActivityModule loginActivityModuleParam,
      final DistributorAppComponent distributorAppComponent) {
    // The adapters only capture the parent component and call nothing on it until a get(), so
    // their relative order here does not matter.
    this.distributorPreferencesProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(
            distributorAppComponent);
    this.distributorCompositeDisposableProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(
            distributorAppComponent);
    this.schedulerProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(
            distributorAppComponent);
    this.distributorApiServiceProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(
            distributorAppComponent);
    // Must follow the assignment of distributorApiServiceProvider, because the factory keeps the
    // reference it is given; a null here would only surface as a NullPointerException on the first
    // get(). DoubleCheck caches the use case, so it is built once per component.
    this.providesLoginActivityUseCaseProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvidesLoginActivityUseCaseFactory.create(
                loginActivityModuleParam, distributorApiServiceProvider));
    // Receives the cached use-case provider, so the presenter gets the component's single use
    // case; preferences, disposable and scheduler are read from the parent once, when the
    // presenter is first built.
    this.provideLoginActivityPresenterProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideLoginActivityPresenterFactory.create(
                loginActivityModuleParam,
                distributorPreferencesProvider,
                distributorCompositeDisposableProvider,
                schedulerProvider,
                providesLoginActivityUseCaseProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first call here triggers the whole chain: the presenter factory, then the use-case
    // factory, then the parent component's getters.
    LoginActivity_MembersInjector.injectPresenter(
        instance, provideLoginActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Each get() calls the parent's distributorApiService() again, so any reuse of the service is up
   * to the parent component.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService
      implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      // A null from the parent throws NullPointerException with this message instead of reaching
      // the use case.
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter for schedulerProvider(); a null from the parent fails on get().
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider
      implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.schedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter for distributorCompositeDisposable(); the presenter is handed whatever
   * disposable the parent returns.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable
      implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorCompositeDisposable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding adapter for distributorPreferences(); a null from the parent fails on get().
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences
      implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(
          distributorAppComponent.distributorPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null at once, and build rejects any input that was never set.
   */
  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {}

    public LoginActivityComponent build() {
      // Throws IllegalStateException naming the missing type; for example, calling build() after
      // setting only distributorAppComponent fails on LoginActivityModule.
      Preconditions.checkBuilderRequirement(loginActivityModule, LoginActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerLoginActivityComponent(loginActivityModule, distributorAppComponent);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // A null argument throws NullPointerException here, before build is reached.
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }
  }
}
