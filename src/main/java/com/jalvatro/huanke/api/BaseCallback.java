/*
 * Turns Retrofit's response and failure callbacks for ResponseData replies into onSuccess or
 * onError, always followed by onRequestEnd through finally.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<ResponseData<T>> {

    /**
     * Start fires when the callback object is built, not when a request is sent.
     */
    public BaseCallback() {
        onRequestStart();
    }

    @Override
    public void onResponse(Call<ResponseData<T>> call, Response<ResponseData<T>> response) {
        try {
            // All three checks must pass; a 201 with a body still goes to onError.
            if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                onSuccess(response.body());
            } else {
                onError(call, new Throwable("接口数据异常"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            onError(call, e);
        } finally {

            // Runs even if onSuccess or onError throws.
            onRequestEnd();
        }

    }


    @Override
    public void onFailure(Call<ResponseData<T>> call, Throwable t) {
        try {
            t.printStackTrace();
            onError(call, t);
        } finally {

            onRequestEnd();
        }

    }

    protected abstract void onSuccess(ResponseData<T> body);

    protected abstract void onError(Call<ResponseData<T>> call, Throwable t);

    protected void onRequestStart() {

    }

    protected void onRequestEnd() {

    }
}
