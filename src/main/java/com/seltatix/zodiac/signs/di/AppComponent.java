/*
 * Declares a singleton-scoped Dagger graph built from DataModule that can fill the injected fields
 * of five activity types.
 */
package com.seltatix.zodiac.signs.di;

import com.seltatix.zodiac.signs.screen.extra_nativity.SubscribeNativityActivity;
import com.seltatix.zodiac.signs.screen.main.MainActivity;
import com.seltatix.zodiac.signs.screen.nativity.NativitiyActivity;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;
import com.seltatix.zodiac.signs.screen.subscribe.SubscribeActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = DataModule.class)
public interface AppComponent {
    /**
     * Dagger chooses the overload by the argument's static type.
     */
    void inject(MainActivity mainActivity);
    void inject(NativitiyActivity nativitiyActivity);
    void inject(SubscribeActivity subscribeActivity);
    void inject(SubscribeNativityActivity subscribeNativityActivity);
    void inject(MyPreferenceActivity myPreferenceActivity);
}
