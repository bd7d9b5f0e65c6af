/*
 * Sets the presenter field of a PreviewCustomerOrderActivity in one of two ways: through an
 * instance that holds a presenter provider, or through the static injectPresenter helper that the
 * component calls directly.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity;

import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewCustomerOrderActivity_MembersInjector implements MembersInjector<PreviewCustomerOrderActivity> {
  private final Provider<PreviewCustomerOrderActivityContract.Presenter> presenterProvider;

  public PreviewCustomerOrderActivity_MembersInjector(Provider<PreviewCustomerOrderActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewCustomerOrderActivity> create(Provider<PreviewCustomerOrderActivityContract.Presenter> presenterProvider) {
    return new PreviewCustomerOrderActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(PreviewCustomerOrderActivity instance) {
    // There is one get() per injection, so whether two activities share a presenter depends on the
    // provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PreviewCustomerOrderActivity instance,
      PreviewCustomerOrderActivityContract.Presenter presenter) {
    // The field is assigned directly, so it must stay non-private for this to compile.
    instance.presenter = presenter;
  }
}
