/*
 * Wires the quotes screen: a module plus a parent app component are turned into a chain of
 * providers, and inject hands a ViewQuotesActivity its presenter. The Builder must receive both
 * inputs before build, which calls initialize once to connect the providers; no objects are
 * created there. The four nested adapter classes forward each request to the parent component. The
 * module factories build the use case and presenter, with the use case feeding the presenter, and
 * both are cached per component instance.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger;

import com.rennovel.distributorapp.app.dagger.DistributorAppComponent;
import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.network.builder.DistributorApiService;
import com.rennovel.distributorapp.screen.viewQuotesActivity.ViewQuotesActivity;
import com.rennovel.distributorapp.screen.viewQuotesActivity.ViewQuotesActivity_MembersInjector;
import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityContract;
import com.rennovel.distributorapp.screen.viewQuotesActivity.useCase.ViewQuoteUseCase;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerViewQuotesActivityComponent implements ViewQuotesActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds one ViewQuoteUseCase and every later get()
   * on this component returns that same object.
   */
  private Provider<ViewQuoteUseCase> providesViewQuotesActivityUseCaseProvider;

  private Provider<DistributorAppPreferences> DistributorPreferencesProvider;

  /**
   * Assigned inline inside the use-case wiring in initialize; the use-case factory is its only
   * consumer.
   */
  private Provider<DistributorApiService> distributorApiServiceProvider;

  /**
   * Also cached through DoubleCheck, so repeated inject calls on one component instance hand every
   * activity the same presenter.
   */
  private Provider<ViewQuotesActivityContract.Presenter> provideViewQuotesActivityPresenterProvider;

  private Provider<CompositeDisposable> distributorCompositeDisposableProvider;

  private Provider<AppSchedulerProvider> appSchedulerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerViewQuotesActivityComponent(ViewQuotesActivityModule viewQuotesActivityModuleParam,
      DistributorAppComponent DistributorAppComponentParam) {
    initialize(viewQuotesActivityModuleParam, DistributorAppComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ViewQuotesActivityModule viewQuotesActivityModuleParam,
      final DistributorAppComponent DistributorAppComponentParam) {
    // These adapters do not cache: each get() calls the parent component again, so any reuse of
    // preferences, disposables or schedulers depends on the parent.
    this.DistributorPreferencesProvider = new DistributorPreferencesProvider(DistributorAppComponentParam);
    this.distributorCompositeDisposableProvider = new DistributorCompositeDisposableProvider(DistributorAppComponentParam);
    this.appSchedulerProvider = new AppSchedulerProviderProvider(DistributorAppComponentParam);
    // Must be set before the presenter provider on the next line, because the presenter factory
    // takes this provider as an argument and would otherwise capture null.
    this.providesViewQuotesActivityUseCaseProvider = DoubleCheck.provider(ViewQuotesActivityModule_ProvidesViewQuotesActivityUseCaseFactory.create(viewQuotesActivityModuleParam, distributorApiServiceProvider = new DistributorApiServiceProvider(DistributorAppComponentParam)));
    // The presenter factory receives providers rather than values, so nothing is resolved until
    // the first get() during injection.
    this.provideViewQuotesActivityPresenterProvider = DoubleCheck.provider(ViewQuotesActivityModule_ProvideViewQuotesActivityPresenterFactory.create(viewQuotesActivityModuleParam, DistributorPreferencesProvider, distributorCompositeDisposableProvider, appSchedulerProvider, providesViewQuotesActivityUseCaseProvider));
  }

  @Override
  public void inject(ViewQuotesActivity viewQuotesActivity) {
    injectViewQuotesActivity(viewQuotesActivity);
  }

  /**
   * The first call sets off the whole chain: presenter factory get() pulls preferences, disposable
   * and scheduler, then the use case, which in turn pulls the API service. inject ignores the
   * returned instance.
   */
  private ViewQuotesActivity injectViewQuotesActivity(ViewQuotesActivity instance) {
    ViewQuotesActivity_MembersInjector.injectPresenter(instance, provideViewQuotesActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ViewQuotesActivityModule viewQuotesActivityModule;

    private DistributorAppComponent DistributorAppComponent;

    private Builder() {
    }

    public Builder viewQuotesActivityModule(ViewQuotesActivityModule viewQuotesActivityModule) {
      // A null argument fails here at once with a NullPointerException, not later at build time.
      this.viewQuotesActivityModule = Preconditions.checkNotNull(viewQuotesActivityModule);
      return this;
    }

    public Builder distributorAppComponent(DistributorAppComponent DistributorAppComponent) {
      this.DistributorAppComponent = Preconditions.checkNotNull(DistributorAppComponent);
      return this;
    }

    public ViewQuotesActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called, so
      // a component can never hold a null module or parent.
      Preconditions.checkBuilderRequirement(viewQuotesActivityModule, ViewQuotesActivityModule.class);
      Preconditions.checkBuilderRequirement(DistributorAppComponent, DistributorAppComponent.class);
      return new DaggerViewQuotesActivityComponent(viewQuotesActivityModule, DistributorAppComponent);
    }
  }

  /**
   * Adapts a parent component method to a Provider so the module factories can depend on it. The
   * other three adapters below follow the same pattern.
   */
  private static class DistributorApiServiceProvider implements Provider<DistributorApiService> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorApiServiceProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorApiService get() {
      // A null from the parent is turned into a NullPointerException carrying this message, rather
      // than being passed on to the use-case factory.
      return Preconditions.checkNotNull(distributorAppComponent.distributorApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppSchedulerProviderProvider implements Provider<AppSchedulerProvider> {
    private final DistributorAppComponent distributorAppComponent;

    AppSchedulerProviderProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public AppSchedulerProvider get() {
      return Preconditions.checkNotNull(distributorAppComponent.schedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DistributorCompositeDisposableProvider implements Provider<CompositeDisposable> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorCompositeDisposableProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorCompositeDisposable(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DistributorPreferencesProvider implements Provider<DistributorAppPreferences> {
    private final DistributorAppComponent distributorAppComponent;

    DistributorPreferencesProvider(DistributorAppComponent distributorAppComponent) {
      this.distributorAppComponent = distributorAppComponent;
    }

    @Override
    public DistributorAppPreferences get() {
      return Preconditions.checkNotNull(distributorAppComponent.distributorPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
