/*
 * Sets the presenter field of a DashboardActivity from a presenter provider. Callers either build
 * an instance through create and call injectMembers, or call the static injectPresenter with a
 * presenter they already hold.
 */
package com.rennovel.distributorapp.screen.dashboardActivity;

import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardActivityContract.Presenter> presenterProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardActivityContract.Presenter> presenterProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The provider is asked again on every injectMembers call, so whether two activities share one
    // presenter depends only on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardActivity instance,
      DashboardActivityContract.Presenter presenter) {
    // Assigns the field directly, so presenter has to stay visible to this package.
    instance.presenter = presenter;
  }
}
