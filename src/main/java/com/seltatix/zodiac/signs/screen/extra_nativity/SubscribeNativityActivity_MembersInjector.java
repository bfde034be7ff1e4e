/*
 * Puts a DataRepository into a SubscribeNativityActivity. create wraps a Provider, and
 * injectMembers first rejects a null activity with NullPointerException. It then assigns whatever
 * the provider returns at that moment to the activity's mDataRepository field. The static
 * injectMDataRepository makes the same assignment without the null check, so passing it a null
 * activity fails on the field access instead.
 */
package com.seltatix.zodiac.signs.screen.extra_nativity;

import com.seltatix.zodiac.signs.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeNativityActivity_MembersInjector implements MembersInjector<SubscribeNativityActivity> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  public SubscribeNativityActivity_MembersInjector(Provider<DataRepository> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<SubscribeNativityActivity> create(Provider<DataRepository> mDataRepositoryProvider) {
    return new SubscribeNativityActivity_MembersInjector(mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscribeNativityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataRepository = mDataRepositoryProvider.get();
  }

  public static void injectMDataRepository(SubscribeNativityActivity instance, Provider<DataRepository> mDataRepositoryProvider) {
    instance.mDataRepository = mDataRepositoryProvider.get();
  }
}
