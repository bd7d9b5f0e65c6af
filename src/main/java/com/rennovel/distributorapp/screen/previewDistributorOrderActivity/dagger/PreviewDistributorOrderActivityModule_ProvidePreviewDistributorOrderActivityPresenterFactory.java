/*
 * Produces the preview screen's presenter by pulling preferences, a CompositeDisposable, a
 * scheduler provider and the send-quote use case from their providers and passing them to the
 * module's presenter method. get resolves those four dependencies afresh on each call and hands
 * them to the static helper, which invokes the module and turns a null result into a
 * NullPointerException. The factory itself caches nothing; single-instance behaviour comes only
 * from wrapping it, as the component does with DoubleCheck.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger;

import com.rennovel.distributorapp.network.builder.AppSchedulerProvider;
import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.useCase.SendDistributorQuoteUseCase;
import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityContract;
import com.rennovel.distributorapp.util.DistributorAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PreviewDistributorOrderActivityModule_ProvidePreviewDistributorOrderActivityPresenterFactory
    implements Factory<PreviewDistributorOrderActivityContract.Presenter> {
  /**
   * The module instance whose method actually builds the presenter; it is shared with the other
   * factories the component creates from the same module.
   */
  private final PreviewDistributorOrderActivityModule module;

  private final Provider<DistributorAppPreferences> distributorAppPreferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppSchedulerProvider> schedulerProvider;

  private final Provider<SendDistributorQuoteUseCase> sendDistributorQuoteUseCaseProvider;

  public PreviewDistributorOrderActivityModule_ProvidePreviewDistributorOrderActivityPresenterFactory(
      PreviewDistributorOrderActivityModule module,
      Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppSchedulerProvider> schedulerProvider,
      Provider<SendDistributorQuoteUseCase> sendDistributorQuoteUseCaseProvider) {
    this.module = module;
    this.distributorAppPreferencesProvider = distributorAppPreferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.sendDistributorQuoteUseCaseProvider = sendDistributorQuoteUseCaseProvider;
  }

  /**
   * Calls the providers in argument order: preferences, disposable, scheduler, then use case. Each
   * call reaches its own provider, so an unwrapped provider may build a new object every time.
   */
  @Override
  public PreviewDistributorOrderActivityContract.Presenter get() {
    return providePreviewDistributorOrderActivityPresenter(
        module,
        distributorAppPreferencesProvider.get(),
        compositeDisposableProvider.get(),
        schedulerProvider.get(),
        sendDistributorQuoteUseCaseProvider.get());
  }

  /**
   * Only stores the module and providers. No dependency is resolved until get, which lets the
   * component hand in providers before anything exists.
   */
  public static PreviewDistributorOrderActivityModule_ProvidePreviewDistributorOrderActivityPresenterFactory
      create(
          PreviewDistributorOrderActivityModule module,
          Provider<DistributorAppPreferences> distributorAppPreferencesProvider,
          Provider<CompositeDisposable> compositeDisposableProvider,
          Provider<AppSchedulerProvider> schedulerProvider,
          Provider<SendDistributorQuoteUseCase> sendDistributorQuoteUseCaseProvider) {
    return new PreviewDistributorOrderActivityModule_ProvidePreviewDistributorOrderActivityPresenterFactory(
        module,
        distributorAppPreferencesProvider,
        compositeDisposableProvider,
        schedulerProvider,
        sendDistributorQuoteUseCaseProvider);
  }

  /**
   * Callable directly with ready-made dependencies, bypassing the providers. The module method
   * must not return null, since checkNotNull throws NullPointerException with the message below.
   */
  public static PreviewDistributorOrderActivityContract.Presenter
      providePreviewDistributorOrderActivityPresenter(
          PreviewDistributorOrderActivityModule instance,
          DistributorAppPreferences distributorAppPreferences,
          CompositeDisposable compositeDisposable,
          AppSchedulerProvider schedulerProvider,
          SendDistributorQuoteUseCase sendDistributorQuoteUseCase) {
    return Preconditions.checkNotNull(
        instance.providePreviewDistributorOrderActivityPresenter(
            distributorAppPreferences,
            compositeDisposable,
            schedulerProvider,
            sendDistributorQuoteUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
