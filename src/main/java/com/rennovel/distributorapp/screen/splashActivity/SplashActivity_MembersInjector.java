/*
 * Fills the presenter field of a SplashActivity under Dagger's member-injection contract.
 * injectMembers asks the held provider for a presenter on each call and passes it to the static
 * injectPresenter. The component can also call injectPresenter directly with a presenter it
 * obtained itself.
 */
package com.rennovel.distributorapp.screen.splashActivity;

import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashActivityContract.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityContract.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the presenter into the com.rennovel.distributorapp.screen.splashActivity.SplashActivity.presenter
   * field.
   */
  public static void injectPresenter(
      SplashActivity instance, SplashActivityContract.Presenter presenter) {
    // This direct assignment compiles only because the presenter field is non-private and in this
    // package.
    instance.presenter = presenter;
  }
}
