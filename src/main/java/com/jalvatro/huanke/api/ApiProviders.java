/*
 * Dagger module that turns one injected Retrofit into the eight API service interfaces by calling
 * Retrofit.create for each. No scope annotation appears on these methods, so each injection can
 * run create again and get a new proxy.
 */
package com.jalvatro.huanke.api;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ApiProviders {

    @Provides
    public static IndexService indexServiceProvider(Retrofit retrofit) {
        return retrofit.create(IndexService.class);
    }

    @Provides
    public static CommonService commonServiceProvider(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Provides
    public static AccountService accountServiceProvider(Retrofit retrofit) {
        return retrofit.create(AccountService.class);
    }

    @Provides
    public static ClassRoomService classRoomServiceProvider(Retrofit retrofit) {
        return retrofit.create(ClassRoomService.class);
    }

    @Provides
    public static ContentService contentServiceProvider(Retrofit retrofit) {
        return retrofit.create(ContentService.class);
    }

    @Provides
    public static MidiService midiServiceProvider(Retrofit retrofit) {
        return retrofit.create(MidiService.class);
    }

    /**
     * Package-private, unlike the six above, so only code in this package, such as its factory,
     * calls it directly.
     */
    @Provides
    static MineService mineServiceProvider(Retrofit retrofit) {
        return retrofit.create(MineService.class);
    }

    @Provides
    static QxkService qxkServiceProvider(Retrofit retrofit) {
        return retrofit.create(QxkService.class);
    }
}
