/*
 * Supplies the quotes screen view by asking the module for it on each get(). It needs no other
 * dependency.
 */
package com.rennovel.distributorapp.screen.viewQuotesActivity.dagger;

import com.rennovel.distributorapp.screen.viewQuotesActivity.mvp.ViewQuotesActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewQuotesActivityModule_ProvidesViewQuotesActivityViewFactory implements Factory<ViewQuotesActivityContract.View> {
  private final ViewQuotesActivityModule module;

  public ViewQuotesActivityModule_ProvidesViewQuotesActivityViewFactory(ViewQuotesActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewQuotesActivityContract.View get() {
    return providesViewQuotesActivityView(module);
  }

  public static ViewQuotesActivityModule_ProvidesViewQuotesActivityViewFactory create(ViewQuotesActivityModule module) {
    return new ViewQuotesActivityModule_ProvidesViewQuotesActivityViewFactory(module);
  }

  public static ViewQuotesActivityContract.View providesViewQuotesActivityView(ViewQuotesActivityModule instance) {
    // The module must not return null. If it does, this call throws a NullPointerException with
    // the message rather than returning it.
    return Preconditions.checkNotNull(instance.providesViewQuotesActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
