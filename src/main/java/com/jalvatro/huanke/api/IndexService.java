/*
 * Declares the single endpoint that fetches welcome page data as a ResponseData of Welcome.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.Welcome;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IndexService {
    /**
     * 获取欢迎页面
     */
    @GET("/app/content/index/welcome.json")
    Call<ResponseData<Welcome>> welcome( );
}
