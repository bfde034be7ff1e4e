package com.seltatix.zodiac.signs.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's context; caching is done by the component's wrapper, not here.
 */
public final class DataModule_ProvideContextFactory implements Factory<Context> {
  private final DataModule module;

  public DataModule_ProvideContextFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DataModule module) {
    return new DataModule_ProvideContextFactory(module);
  }
}
