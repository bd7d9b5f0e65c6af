/*
 * Returns the PreviewCustomerOrderActivityContract.View that PreviewCustomerOrderActivityModule
 * exposes, needing nothing beyond the module itself.
 */
package com.rennovel.distributorapp.screen.previewCustomerOrderActivity.dagger;

import com.rennovel.distributorapp.screen.previewCustomerOrderActivity.mvp.PreviewCustomerOrderActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewCustomerOrderActivityModule_ProvidesPreviewCustomerOrderActivityViewFactory
    implements Factory<PreviewCustomerOrderActivityContract.View> {
  /**
   * This is the only dependency; the same module instance serves every get().
   */
  private final PreviewCustomerOrderActivityModule module;

  public PreviewCustomerOrderActivityModule_ProvidesPreviewCustomerOrderActivityViewFactory(
      PreviewCustomerOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public PreviewCustomerOrderActivityContract.View get() {
    // There are no provider inputs, so each get() calls the module method again; whether the same
    // View comes back depends on that method.
    return providesPreviewCustomerOrderActivityView(module);
  }

  public static PreviewCustomerOrderActivityModule_ProvidesPreviewCustomerOrderActivityViewFactory
      create(PreviewCustomerOrderActivityModule module) {
    return new PreviewCustomerOrderActivityModule_ProvidesPreviewCustomerOrderActivityViewFactory(
        module);
  }

  public static PreviewCustomerOrderActivityContract.View providesPreviewCustomerOrderActivityView(
      PreviewCustomerOrderActivityModule instance) {
    // If the module method returns null, this throws NullPointerException carrying the message
    // below rather than returning null to the caller.
    return Preconditions.checkNotNull(
        instance.providesPreviewCustomerOrderActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
