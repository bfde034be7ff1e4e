/*
 * Sets NativitiyActivity's mDataRepository field from a Provider, either through an injector
 * instance or through the static helper. The provider's get is called on each injection, so
 * whether activities share one repository depends on how that provider is bound.
 */
package com.seltatix.zodiac.signs.screen.nativity;

import com.seltatix.zodiac.signs.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativitiyActivity_MembersInjector implements MembersInjector<NativitiyActivity> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public NativitiyActivity_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<NativitiyActivity> create(
      Provider<DataRepository> mDataRepositoryProvider) {
    return new NativitiyActivity_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(NativitiyActivity instance) {
    // Rejects null up front with a clear message; the static injectMDataRepository has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(NativitiyActivity instance,
      Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
