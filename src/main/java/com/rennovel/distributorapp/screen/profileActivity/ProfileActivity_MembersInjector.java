/*
 * Puts a presenter into a ProfileActivity's presenter field. injectMembers asks the held Provider
 * for a value on every call. The static injectPresenter takes a presenter that has already been
 * obtained, and the profile component calls it directly.
 */
package com.rennovel.distributorapp.screen.profileActivity;

import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileActivityContract.Presenter> presenterProvider;

  /**
   * The provider is stored but not called here, so nothing is built until injectMembers runs.
   */
  public ProfileActivity_MembersInjector(
      Provider<ProfileActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileActivityContract.Presenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly from another class, which the language allows only if the field is
   * not private. A null presenter is stored as given.
   */
  public static void injectPresenter(ProfileActivity instance,
      ProfileActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
