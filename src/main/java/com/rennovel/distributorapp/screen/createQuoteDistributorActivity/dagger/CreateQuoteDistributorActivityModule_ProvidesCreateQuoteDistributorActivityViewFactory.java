/*
 * Supplies the quote screen's View by asking the module for it on each get(); unlike the other
 * factories here it holds no providers, since the module's method takes no arguments.
 */
package com.rennovel.distributorapp.screen.createQuoteDistributorActivity.dagger;

import com.rennovel.distributorapp.screen.createQuoteDistributorActivity.mvp.CreateQuoteDistributorActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateQuoteDistributorActivityModule_ProvidesCreateQuoteDistributorActivityViewFactory implements Factory<CreateQuoteDistributorActivityContract.View> {
  private final CreateQuoteDistributorActivityModule module;

  public CreateQuoteDistributorActivityModule_ProvidesCreateQuoteDistributorActivityViewFactory(
      CreateQuoteDistributorActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateQuoteDistributorActivityContract.View get() {
    return providesCreateQuoteDistributorActivityView(module);
  }

  public static CreateQuoteDistributorActivityModule_ProvidesCreateQuoteDistributorActivityViewFactory create(
      CreateQuoteDistributorActivityModule module) {
    return new CreateQuoteDistributorActivityModule_ProvidesCreateQuoteDistributorActivityViewFactory(module);
  }

  public static CreateQuoteDistributorActivityContract.View providesCreateQuoteDistributorActivityView(
      CreateQuoteDistributorActivityModule instance) {
    // A module returning null makes this throw a NullPointerException with the given message
    // rather than hand out a null View.
    return Preconditions.checkNotNull(instance.providesCreateQuoteDistributorActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
