/*
 * Supplies the login view from LoginActivityModule.providesLoginActivityView, which takes no
 * inputs, so the result depends only on the module this factory holds. Each get() calls the module
 * again and throws NullPointerException if it returns null.
 */
package com.rennovel.distributorapp.screen.loginActivity.dagger;

import com.rennovel.distributorapp.screen.loginActivity.mvp.LoginActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidesLoginActivityViewFactory
    implements Factory<LoginActivityContract.View> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvidesLoginActivityViewFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginActivityContract.View get() {
    return providesLoginActivityView(module);
  }

  public static LoginActivityModule_ProvidesLoginActivityViewFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvidesLoginActivityViewFactory(module);
  }

  public static LoginActivityContract.View providesLoginActivityView(
      LoginActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLoginActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
