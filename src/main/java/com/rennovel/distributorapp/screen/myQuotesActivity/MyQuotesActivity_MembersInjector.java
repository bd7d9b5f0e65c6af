/*
 * Injects MyQuotesActivity's presenter field. injectMembers takes one presenter from the stored
 * provider on each call and passes it to the static injectPresenter. The component skips this
 * object and calls injectPresenter directly with its cached presenter.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity;

import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuotesActivity_MembersInjector implements MembersInjector<MyQuotesActivity> {
  private final Provider<MyQuotesActivityContract.Presenter> presenterProvider;

  public MyQuotesActivity_MembersInjector(
      Provider<MyQuotesActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyQuotesActivity> create(
      Provider<MyQuotesActivityContract.Presenter> presenterProvider) {
    return new MyQuotesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyQuotesActivity instance) {
    // A new get() happens on every injection. Whether two injected activities share a presenter
    // depends only on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyQuotesActivity instance,
      MyQuotesActivityContract.Presenter presenter) {
    // The static method writes the field directly, so the field cannot be private.
    instance.presenter = presenter;
  }
}
