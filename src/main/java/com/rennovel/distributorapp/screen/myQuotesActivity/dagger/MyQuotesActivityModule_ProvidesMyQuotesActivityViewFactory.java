/*
 * Returns the screen's view by calling the module's providesMyQuotesActivityView. Only the module
 * is needed; no providers are held or resolved. get() and the static method share the same null
 * check.
 */
package com.rennovel.distributorapp.screen.myQuotesActivity.dagger;

import com.rennovel.distributorapp.screen.myQuotesActivity.mvp.MyQuotesActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyQuotesActivityModule_ProvidesMyQuotesActivityViewFactory implements Factory<MyQuotesActivityContract.View> {
  private final MyQuotesActivityModule module;

  public MyQuotesActivityModule_ProvidesMyQuotesActivityViewFactory(
      MyQuotesActivityModule module) {
    this.module = module;
  }

  @Override
  public MyQuotesActivityContract.View get() {
    // Each get() calls the module again, and this factory holds no cache.
    return providesMyQuotesActivityView(module);
  }

  public static MyQuotesActivityModule_ProvidesMyQuotesActivityViewFactory create(
      MyQuotesActivityModule module) {
    return new MyQuotesActivityModule_ProvidesMyQuotesActivityViewFactory(module);
  }

  public static MyQuotesActivityContract.View providesMyQuotesActivityView(
      MyQuotesActivityModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMyQuotesActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
