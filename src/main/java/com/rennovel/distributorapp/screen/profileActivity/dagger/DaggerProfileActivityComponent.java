/*
 * Builds the profile screen's object graph. The Builder collects a ProfileActivityModule and a
 * DistributorAppComponent. initialize wires four providers that read preferences, the composite
 * disposable, schedulers and the API service from that parent component. It then wraps the three
 * use-case factories and the presenter factory in DoubleCheck, so each of those objects is created
 * at most once per component instance. inject passes that single presenter to the activity.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity;
import com.rennovel.distributorapp.screen.profileActivity.ProfileActivity_MembersInjector;
import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityContract;
import com.rennovel.distributorapp.screen.profileActivity.useCase.ChangePinUseCase;
import com.rennovel.distributorapp.screen.profileActivity.useCase.ProfileUseCase;
import com.rennovel.distributorapp.screen.profileActivity.useCase.UpdateProfileUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerProfileActivityComponent implements ProfileActivityComponent {
  /**
   * These four providers forward to the parent component on every get and keep nothing themselves.
   * Any reuse of their values depends on what the parent returns.
   */
  private Provider<DistributorAppPreferences> distributorPreferencesProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> schedulerProvider;

  private Provider<DistributorApiService> distributorApiServiceProvider;

  /**
   * These four providers are DoubleCheck-wrapped, so each holds the first object it builds and
   * returns it on every later get.
   */
  private Provider<ProfileUseCase> providesProfileActivityUseCaseProvider;

  private Provider<ChangePinUseCase> providesChangePinUseCaseProvider;

  private Provider<UpdateProfileUseCase> providesUpdateProfileUseCaseProvider;

  private Provider<ProfileActivityContract.Presenter> provideProfileActivityPresenterProvider;

  /**
   * The constructor is private, so the Builder is the only way in, and both arguments have passed
   * its null checks.
   */
  private DaggerProfileActivityComponent(ProfileActivityModule profileActivityModuleParam,
      DistributorAppComponent distributorAppComponentParam) {

    initialize(profileActivityModuleParam, distributorAppComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call receives the field values as they are at that
   * moment, so every provider must be assigned before the factory that takes it. If the presenter
   * block ran above the use-case blocks, the presenter factory would hold null providers and throw
   * NullPointerException on its first get.
   */
  private void initialize(final ProfileActivityModule profileActivityModuleParam,
      final DistributorAppComponent distributorAppComponentParam) {

    this.distributorPreferencesProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(
            distributorAppComponentParam);

    this.distributorCompositeDisposableProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(
            distributorAppComponentParam);

    this.schedulerProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(
            distributorAppComponentParam);

    this.distributorApiServiceProvider =
        new com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(
            distributorAppComponentParam);

    // DoubleCheck uses double-checked locking to keep the first result. The parent's API service
    // is therefore requested only on that first call, and every later get returns the same
    // ProfileUseCase.
    this.providesProfileActivityUseCaseProvider =
        DoubleCheck.provider(
            ProfileActivityModule_ProvidesProfileActivityUseCaseFactory.create(
                profileActivityModuleParam, distributorApiServiceProvider));

    this.providesChangePinUseCaseProvider =
        DoubleCheck.provider(
            ProfileActivityModule_ProvidesChangePinUseCaseFactory.create(
                profileActivityModuleParam, distributorApiServiceProvider));

    this.providesUpdateProfileUseCaseProvider =
        DoubleCheck.provider(
            ProfileActivityModule_ProvidesUpdateProfileUseCaseFactory.create(
                profileActivityModuleParam, distributorApiServiceProvider));

    // The first get builds the presenter and resolves each of its six dependencies once. Nothing
    // is built until inject is first called.
    this.provideProfileActivityPresenterProvider =
        DoubleCheck.provider(
            ProfileActivityModule_ProvideProfileActivityPresenterFactory.create(
                profileActivityModuleParam,
                distributorPreferencesProvider,
                distributorCompositeDisposableProvider,
                schedulerProvider,
                providesProfileActivityUseCaseProvider,
                providesChangePinUseCaseProvider,
                providesUpdateProfileUseCaseProvider));
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  /**
   * The presenter provider is cached. If two activities are injected through one component, they
   * get the same presenter object.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectPresenter(instance, this.provideProfileActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException. build rejects any input left unset with
   * IllegalStateException. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ProfileActivityModule profileActivityModule;

    private DistributorAppComponent distributorAppComponent;

    private Builder() {}

    public Builder profileActivityModule(ProfileActivityModule profileActivityModule) {
      this.profileActivityModule = Preconditions.checkNotNull(profileActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = Preconditions.checkNotNull(distributorAppComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so a missing module or parent fails here
     * and not later on the first inject.
     */
    public ProfileActivityComponent build() {
      Preconditions.checkBuilderRequirement(profileActivityModule, ProfileActivityModule.class);
      Preconditions.checkBuilderRequirement(distributorAppComponent, DistributorAppComponent.class);
      return new DaggerProfileActivityComponent(profileActivityModule, distributorAppComponent);
    }
  }

  /**
   * On each get, forwards to the parent's distributorPreferences(). A null from the parent becomes
   * a NullPointerException, because the binding is not nullable.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorPreferences(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check, for the parent's composite disposable.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorCompositeDisposable(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorCompositeDisposable(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check, for the parent's scheduler provider.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_schedulerProvider(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(distributorAppComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check, for the parent's API service. All three use-case factories
   * share it.
   */
  private static class com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    com_rennovel_distributorapp_app_dagger_DistributorAppComponent_distributorApiService(
        DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
