/*
 * Injects a DataRepository into MyPreferenceActivity's mRepository field, asking the provider once
 * per injection.
 */
package com.seltatix.zodiac.signs.screen.preference;

import com.seltatix.zodiac.signs.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPreferenceActivity_MembersInjector implements MembersInjector<MyPreferenceActivity> {
  /**
   * Queried on every injection, so whether activities share one repository depends on the
   * provider.
   */
  private final Provider<DataRepository> mRepositoryProvider;

  public MyPreferenceActivity_MembersInjector(Provider<DataRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<MyPreferenceActivity> create(
      Provider<DataRepository> mRepositoryProvider) {
    return new MyPreferenceActivity_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(MyPreferenceActivity instance) {
    // A null activity is rejected explicitly before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRepository = mRepositoryProvider.get();
  }

  /**
   * Static variant with no null check; a null instance fails on the assignment.
   */
  public static void injectMRepository(
      MyPreferenceActivity instance, Provider<DataRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }
}
