/*
 * Adapts DistributorAppModule.provideCompositeDisposable to the Factory interface. create stores
 * the module, get forwards to the static helper, and the helper calls the module method and throws
 * NullPointerException with the given message on a null result. The component wraps this factory
 * in DoubleCheck, so each component calls the module method at most once.
 */
package com.rennovel.distributorapp.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DistributorAppModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final DistributorAppModule module;

  public DistributorAppModule_ProvideCompositeDisposableFactory(DistributorAppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static DistributorAppModule_ProvideCompositeDisposableFactory create(DistributorAppModule module) {
    return new DistributorAppModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(DistributorAppModule module) {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
