/*
 * Sets MainActivity's mDataRepository from a Provider. injectMembers throws NullPointerException
 * for a null activity and then assigns the provider's current value. create builds an injector
 * around the provider, and the static injectMDataRepository makes the same assignment without the
 * null check.
 */
package com.seltatix.zodiac.signs.screen.main;

import com.seltatix.zodiac.signs.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public MainActivity_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DataRepository> mDataRepositoryProvider) {
    return new MainActivity_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(MainActivity instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
