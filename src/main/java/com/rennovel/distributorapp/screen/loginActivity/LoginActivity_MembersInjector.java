/*
 * Sets a LoginActivity's presenter field. injectMembers pulls a presenter from the stored provider
 * on each call, while the static injectPresenter serves callers such as
 * DaggerLoginActivityComponent that already hold a presenter.
 */
package com.rennovel.distributorapp.screen.loginActivity;

import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityContract.Presenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityContract.Presenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LoginActivity instance, LoginActivityContract.Presenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
