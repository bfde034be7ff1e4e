/*
 * Adapts DataModule.provideDataRepository to Dagger's Factory, resolving the helper and the
 * Context from their providers on each get and rejecting a null result. The provider arguments
 * follow the module method's order (helper, then context), while the module passes them on to
 * DataRepository in the reverse order.
 */
package com.seltatix.zodiac.signs.di;

import android.content.Context;

import com.seltatix.zodiac.signs.database.DataBaseHelper;
import com.seltatix.zodiac.signs.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final DataModule module;

  private final Provider<DataBaseHelper> dataBaseHelperProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDataRepositoryFactory(
      DataModule module,
      Provider<DataBaseHelper> dataBaseHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dataBaseHelperProvider = dataBaseHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataRepository get() {
    // The helper is fetched before the context. With the component's DoubleCheck provider, this
    // first get is what builds the helper and runs its database upgrade.
    return Preconditions.checkNotNull(
        module.provideDataRepository(dataBaseHelperProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataRepository> create(
      DataModule module,
      Provider<DataBaseHelper> dataBaseHelperProvider,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDataRepositoryFactory(
        module, dataBaseHelperProvider, contextProvider);
  }

  /** Proxies {@link DataModule#provideDataRepository(DataBaseHelper, Context)}. */
  public static DataRepository proxyProvideDataRepository(
      DataModule instance, DataBaseHelper dataBaseHelper, Context context) {
    // Calls the module directly, without going through the provider or the null check.
    return instance.provideDataRepository(dataBaseHelper, context);
  }
}
