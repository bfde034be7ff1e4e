/*
 * Adapts DataModule.provideDataBaseHelper to Dagger's Factory: each get takes a Context from the
 * provider, calls the module, and rejects a null result. Used on its own, every get would build a
 * new helper and run upgradeDB again. DaggerAppComponent wraps it in DoubleCheck so that happens
 * once.
 */
package com.seltatix.zodiac.signs.di;

import android.content.Context;

import com.seltatix.zodiac.signs.database.DataBaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataBaseHelperFactory implements Factory<DataBaseHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDataBaseHelperFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseHelper get() {
    // checkNotNull throws with this message when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideDataBaseHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataBaseHelper> create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideDataBaseHelperFactory(module, contextProvider);
  }

  /** Proxies {@link DataModule#provideDataBaseHelper(Context)}. */
  public static DataBaseHelper proxyProvideDataBaseHelper(DataModule instance, Context context) {
    // Calls the module directly, without going through the provider or the null check.
    return instance.provideDataBaseHelper(context);
  }
}
