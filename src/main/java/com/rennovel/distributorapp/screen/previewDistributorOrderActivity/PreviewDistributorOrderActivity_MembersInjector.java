/*
 * Supplies a PreviewDistributorOrderActivity with its presenter by assigning the activity's
 * presenter field. The value comes either through injectMembers, which draws it from the Provider
 * given at construction, or through the static injectPresenter, which takes a presenter the caller
 * already holds.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity;

import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewDistributorOrderActivity_MembersInjector
    implements dagger.MembersInjector<PreviewDistributorOrderActivity> {
  private final Provider<PreviewDistributorOrderActivityContract.Presenter> presenterProvider;

  public PreviewDistributorOrderActivity_MembersInjector(
      Provider<PreviewDistributorOrderActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewDistributorOrderActivity> create(
      Provider<PreviewDistributorOrderActivityContract.Presenter> presenterProvider) {
    return new PreviewDistributorOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreviewDistributorOrderActivity instance) {
    // Calls get() on every injection, so whether activities share one presenter depends entirely
    // on the Provider supplied.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PreviewDistributorOrderActivity instance,
      PreviewDistributorOrderActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
