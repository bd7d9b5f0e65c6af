/*
 * Obtains the screen's View from the module's providesPreviewDistributorOrderActivityView, with no
 * other inputs. get calls through the static helper each time, so any reuse of the View depends on
 * what the module returns.
 */
package com.rennovel.distributorapp.screen.previewDistributorOrderActivity.dagger;

import com.rennovel.distributorapp.screen.previewDistributorOrderActivity.mvp.PreviewDistributorOrderActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewDistributorOrderActivityModule_ProvidesPreviewDistributorOrderActivityViewFactory
    implements Factory<PreviewDistributorOrderActivityContract.View> {
  private final PreviewDistributorOrderActivityModule module;

  public PreviewDistributorOrderActivityModule_ProvidesPreviewDistributorOrderActivityViewFactory(
      PreviewDistributorOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public PreviewDistributorOrderActivityContract.View get() {
    return providesPreviewDistributorOrderActivityView(module);
  }

  public static PreviewDistributorOrderActivityModule_ProvidesPreviewDistributorOrderActivityViewFactory
      create(PreviewDistributorOrderActivityModule module) {
    return new PreviewDistributorOrderActivityModule_ProvidesPreviewDistributorOrderActivityViewFactory(
        module);
  }

  /**
   * Wraps the module call in checkNotNull, so a null View from the module surfaces here as a
   * NullPointerException carrying the message below rather than later at the point of use.
   */
  public static PreviewDistributorOrderActivityContract.View
      providesPreviewDistributorOrderActivityView(
          PreviewDistributorOrderActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPreviewDistributorOrderActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
