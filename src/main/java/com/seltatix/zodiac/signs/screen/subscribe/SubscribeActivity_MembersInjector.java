/*
 * Fills the activity's injected repository field from a provider. The component creates this
 * injector with its provider, and each injectMembers call on a non-null activity asks that
 * provider again, so whether the same repository comes back depends on how the provider is scoped.
 */
package com.seltatix.zodiac.signs.screen.subscribe;

import com.seltatix.zodiac.signs.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeActivity_MembersInjector implements MembersInjector<SubscribeActivity> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public SubscribeActivity_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<SubscribeActivity> create(Provider<DataRepository> mDataRepositoryProvider) {
    return new SubscribeActivity_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscribeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is what lets this class, in the same package, assign it
    // directly.
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
