/*
 * Returns whatever view the module's providesProfileActivityView supplies. It takes no other
 * inputs and converts a null into a NullPointerException. Every get calls the module again, so
 * repeated calls return the same object only if the module does.
 */
package com.rennovel.distributorapp.screen.profileActivity.dagger;

import com.rennovel.distributorapp.screen.profileActivity.mvp.ProfileActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileActivityModule_ProvidesProfileActivityViewFactory implements Factory<ProfileActivityContract.View> {
  private final ProfileActivityModule module;

  public ProfileActivityModule_ProvidesProfileActivityViewFactory(ProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public ProfileActivityContract.View get() {
    return providesProfileActivityView(module);
  }

  public static ProfileActivityModule_ProvidesProfileActivityViewFactory create(
      ProfileActivityModule module) {
    return new ProfileActivityModule_ProvidesProfileActivityViewFactory(module);
  }

  /**
   * The static form lets a caller get the view from a module without creating a factory instance.
   */
  public static ProfileActivityContract.View providesProfileActivityView(
      ProfileActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProfileActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
