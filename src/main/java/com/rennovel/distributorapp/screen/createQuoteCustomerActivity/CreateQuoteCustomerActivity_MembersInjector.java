/*
 * Fills the activity's presenter field from a Provider. injectMembers asks the provider for one
 * presenter and passes it to the static injectPresenter, which writes the field directly. Because
 * that field is assigned from this class, it cannot be private in the activity.
 */
package com.rennovel.distributorapp.screen.createQuoteCustomerActivity;

import com.rennovel.distributorapp.screen.createQuoteCustomerActivity.mvp.CreateQuoteCustomerActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter field of the customer quote activity.
 */
public final class CreateQuoteCustomerActivity_MembersInjector implements MembersInjector<CreateQuoteCustomerActivity> {
  private final Provider<CreateQuoteCustomerActivityContract.Presenter> presenterProvider;

  public CreateQuoteCustomerActivity_MembersInjector(Provider<CreateQuoteCustomerActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateQuoteCustomerActivity> create(Provider<CreateQuoteCustomerActivityContract.Presenter> presenterProvider) {
    return new CreateQuoteCustomerActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(CreateQuoteCustomerActivity instance) {
    // get() runs on each injection. Whether two activities receive the same presenter depends on
    // the provider given to create(), not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateQuoteCustomerActivity instance,
      CreateQuoteCustomerActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
