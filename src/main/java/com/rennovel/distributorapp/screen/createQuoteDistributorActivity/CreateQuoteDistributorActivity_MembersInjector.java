/*
 * Stores a presenter into a CreateQuoteDistributorActivity's presenter field, either from a held
 * Provider through injectMembers() or directly through the static injectPresenter().
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity;

import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQuoteDistributorActivity_MembersInjector implements MembersInjector<CreateQuoteDistributorActivity> {
  private final Provider<CreateQuoteDistributorActivityContract.Presenter> presenterProvider;

  public CreateQuoteDistributorActivity_MembersInjector(Provider<CreateQuoteDistributorActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new injector over the given provider.
   */
  public static MembersInjector<CreateQuoteDistributorActivity> create(Provider<CreateQuoteDistributorActivityContract.Presenter> presenterProvider) {
    return new CreateQuoteDistributorActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(CreateQuoteDistributorActivity instance) {
    // Calls presenterProvider.get() on each injection, so whether activities share a presenter
    // depends on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package; a null presenter
   * is stored as given.
   */
  public static void injectPresenter(CreateQuoteDistributorActivity instance,
      CreateQuoteDistributorActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
