/*
 * Exposes DashboardActivityModule's view method as a Factory that needs no other dependencies.
 * Each get asks the module for the view and fails with a NullPointerException if it returns null.
 */
package com.rennovel.distributorapp.screen.dashboardActivity.dagger;

import com.rennovel.distributorapp.screen.dashboardActivity.mvp.DashboardActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardActivityModule_ProvidesDashboardActivityViewFactory implements Factory<DashboardActivityContract.View> {
  private final DashboardActivityModule module;

  public DashboardActivityModule_ProvidesDashboardActivityViewFactory(
      DashboardActivityModule module) {
    this.module = module;
  }

  @Override
  public DashboardActivityContract.View get() {
    return providesDashboardActivityView(module);
  }

  public static DashboardActivityModule_ProvidesDashboardActivityViewFactory create(
      DashboardActivityModule module) {
    return new DashboardActivityModule_ProvidesDashboardActivityViewFactory(module);
  }

  public static DashboardActivityContract.View providesDashboardActivityView(
      DashboardActivityModule instance) {
    // Unlike the other two factories this one takes no providers, so the module alone decides
    // which view comes back.
    return Preconditions.checkNotNull(instance.providesDashboardActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
