/*
 * Wires DataModule's provider methods into one graph. The Builder requires a DataModule, and
 * initialize wraps each module factory in DoubleCheck, so the context, the database helper and the
 * repository are each built at most once per component. Nothing is built in initialize itself: the
 * first get on the repository provider builds the helper first, which runs its upgradeDB. Every
 * inject method only forwards to the members injector for that activity type.
 */
package com.seltatix.zodiac.signs.di;

import android.content.Context;

import com.seltatix.zodiac.signs.database.DataBaseHelper;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.extra_nativity.SubscribeNativityActivity;
import com.seltatix.zodiac.signs.screen.extra_nativity.SubscribeNativityActivity_MembersInjector;
import com.seltatix.zodiac.signs.screen.main.MainActivity;
import com.seltatix.zodiac.signs.screen.main.MainActivity_MembersInjector;
import com.seltatix.zodiac.signs.screen.nativity.NativitiyActivity;
import com.seltatix.zodiac.signs.screen.nativity.NativitiyActivity_MembersInjector;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity_MembersInjector;
import com.seltatix.zodiac.signs.screen.subscribe.SubscribeActivity;
import com.seltatix.zodiac.signs.screen.subscribe.SubscribeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DataBaseHelper> provideDataBaseHelperProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<NativitiyActivity> nativitiyActivityMembersInjector;

  private MembersInjector<SubscribeActivity> subscribeActivityMembersInjector;

  private MembersInjector<SubscribeNativityActivity> subscribeNativityActivityMembersInjector;

  private MembersInjector<MyPreferenceActivity> myPreferenceActivityMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The providers are created in dependency order, because each factory captures the provider
    // fields as they are at that moment. Creating a provider before the ones it takes would hand
    // it null.
    this.provideContextProvider =
        DoubleCheck.provider(DataModule_ProvideContextFactory.create(builder.dataModule));

    this.provideDataBaseHelperProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataBaseHelperFactory.create(
                builder.dataModule, provideContextProvider));

    this.provideDataRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataRepositoryFactory.create(
                builder.dataModule, provideDataBaseHelperProvider, provideContextProvider));

    // All five injectors share one repository provider, so every activity gets the same
    // DataRepository instance.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideDataRepositoryProvider);

    this.nativitiyActivityMembersInjector =
        NativitiyActivity_MembersInjector.create(provideDataRepositoryProvider);

    this.subscribeActivityMembersInjector =
        SubscribeActivity_MembersInjector.create(provideDataRepositoryProvider);

    this.subscribeNativityActivityMembersInjector =
        SubscribeNativityActivity_MembersInjector.create(provideDataRepositoryProvider);

    this.myPreferenceActivityMembersInjector =
        MyPreferenceActivity_MembersInjector.create(provideDataRepositoryProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(NativitiyActivity nativitiyActivity) {
    nativitiyActivityMembersInjector.injectMembers(nativitiyActivity);
  }

  @Override
  public void inject(SubscribeActivity subscribeActivity) {
    subscribeActivityMembersInjector.injectMembers(subscribeActivity);
  }

  @Override
  public void inject(SubscribeNativityActivity subscribeNativityActivity) {
    subscribeNativityActivityMembersInjector.injectMembers(subscribeNativityActivity);
  }

  @Override
  public void inject(MyPreferenceActivity myPreferenceActivity) {
    myPreferenceActivityMembersInjector.injectMembers(myPreferenceActivity);
  }

  /**
   * build throws IllegalStateException when dataModule was never set, and dataModule rejects null
   * through checkNotNull.
   */
  public static final class Builder {
    private DataModule dataModule;

    private Builder() {}

    public AppComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
