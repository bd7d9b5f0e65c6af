/*
 * Sets the presenter field of a ViewQuotesActivity for Dagger member injection. injectMembers asks
 * the held provider for a value on every call and passes it to the static injectPresenter. A
 * component can also call injectPresenter directly with a presenter it obtained elsewhere.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity;

import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewQuotesActivity_MembersInjector implements MembersInjector<ViewQuotesActivity> {
  private final Provider<ViewQuotesActivityContract.Presenter> presenterProvider;

  public ViewQuotesActivity_MembersInjector(Provider<ViewQuotesActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewQuotesActivity> create(
      Provider<ViewQuotesActivityContract.Presenter> presenterProvider) {
    return new ViewQuotesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewQuotesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter into the
   * com.rennovel.distributorapp.screen.viewQuotesActivity.ViewQuotesActivity.presenter field.
   */
  public static void injectPresenter(
      ViewQuotesActivity instance, ViewQuotesActivityContract.Presenter presenter) {
    // This is a direct field write, so presenter must be non-private and visible in this package,
    // and a later call replaces whatever presenter the activity held.
    instance.presenter = presenter;
  }
}
