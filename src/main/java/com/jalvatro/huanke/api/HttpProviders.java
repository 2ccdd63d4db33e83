/*
 * Dagger module that builds the app's HTTP stack: Context is bound to the Hilt application
 * context, the OkHttpClient adds the stored user's credentials through one interceptor, and
 * Retrofit is built on that client with ConfigInfo.apiUrl() and Gson. Neither provider is scoped,
 * so each injection gets a new instance.
 */
package com.jalvatro.huanke.api;

import android.content.Context;

import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * http请求创建类: every request carries the stored user's uid and auth token as query parameters,
 * the same pair the web pages' sync login takes. The application context stands for a plain Context.
 */
@dagger.Module
public abstract class HttpProviders {

    @Binds
    abstract Context bindContext(@ApplicationContext Context context);

    @Provides
    public static OkHttpClient buildOkHttpClient(Context context) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // With no DAO session, for instance before GreenDaoHelper.init has run, the
                    // user is not read and the request passes unchanged.
                    UserEntity user = GreenDaoHelper.getInstance().getDaoSession() == null ? null : UserDao.getCurrentUser();
                    if (user != null && user.getToken() != null) {
                        // addQueryParameter appends, so existing parameters stay: ?page=2 becomes
                        // ?page=2&uid=…&auth=….
                        HttpUrl url = request.url().newBuilder()
                                .addQueryParameter("uid", user.getUid())
                                .addQueryParameter("auth", user.getToken())
                                .build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    public static Retrofit buildRetrofit(OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL that does not end in "/", which apiUrl() keeps.
        return new Retrofit.Builder()
                .baseUrl(ConfigInfo.apiUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
