package com.seltatix.zodiac.signs;

import android.app.Application;

import com.seltatix.zodiac.signs.di.AppComponent;
import com.seltatix.zodiac.signs.di.DaggerAppComponent;
import com.seltatix.zodiac.signs.di.DataModule;

/**
 * Builds the app's Dagger graph once at start; the activities inject themselves from it.
 */
public class App extends Application {

    private static AppComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppComponent = DaggerAppComponent.builder().dataModule(new DataModule(this)).build();
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
