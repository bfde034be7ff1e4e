/*
 * Provides the application Context, a DataBaseHelper and a DataRepository as singletons, and sets
 * up Hawk storage as soon as the module is constructed.
 */
package com.seltatix.zodiac.signs.di;

import android.content.Context;

import com.seltatix.zodiac.signs.database.DataBaseHelper;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.orhanobut.hawk.Hawk;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {
    private Context mContext;

    public DataModule(Context context){
        this.mContext = context;
        // Hawk is initialised here, before the module can be passed to any component builder.
        Hawk.init(mContext).build();
    }

    @Provides
    @Singleton
    DataBaseHelper provideDataBaseHelper(Context context){
        // The helper is returned only after upgradeDB has copied or refreshed the database file,
        // on whichever thread first asks for it.
        DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
        dataBaseHelper.upgradeDB();
        return dataBaseHelper;
    }

    @Provides
    @Singleton
    DataRepository provideDataRepository(DataBaseHelper dataBaseHelper, Context context){
        return new DataRepository(context, dataBaseHelper);
    }

    @Provides
    @Singleton
    Context provideContext() {return mContext;}
}
