/*
 * Returns the splash screen's view by delegating to
 * SplashActivityModule.providesSplashActivityView through a static proxy, which throws
 * NullPointerException if the module returns null. The factory holds only the module and caches
 * nothing.
 */
package com.rennovel.distributorapp.screen.splashActivity.dagger;

import com.rennovel.distributorapp.screen.splashActivity.mvp.SplashActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_ProvidesSplashActivityViewFactory
    implements Factory<SplashActivityContract.View> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvidesSplashActivityViewFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public SplashActivityContract.View get() {
    // Each call goes back to the module, so the module's method decides whether one view object is
    // reused.
    return providesSplashActivityView(module);
  }

  public static SplashActivityModule_ProvidesSplashActivityViewFactory create(SplashActivityModule module) {
    return new SplashActivityModule_ProvidesSplashActivityViewFactory(module);
  }

  /** Proxies {@link SplashActivityModule#providesSplashActivityView()}. */
  public static SplashActivityContract.View providesSplashActivityView(SplashActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSplashActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
