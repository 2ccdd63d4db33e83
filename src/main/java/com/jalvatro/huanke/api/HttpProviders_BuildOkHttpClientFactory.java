/*
 * Supplies the OkHttpClient to Dagger. It takes a Context from its provider and passes it to
 * HttpProviders.buildOkHttpClient, and a null result throws a NullPointerException.
 */
package com.jalvatro.huanke.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * http请求创建类
 */
public final class HttpProviders_BuildOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;

    public HttpProviders_BuildOkHttpClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each get() fetches the Context and builds again, so reusing one client depends on how
        // Dagger scopes this binding.
        return buildOkHttpClient(contextProvider.get());
    }

    public static HttpProviders_BuildOkHttpClientFactory create(Provider<Context> contextProvider) {
        return new HttpProviders_BuildOkHttpClientFactory(contextProvider);
    }

    public static OkHttpClient buildOkHttpClient(Context context) {
        return Preconditions.checkNotNull(
                HttpProviders.buildOkHttpClient(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
