/*
 * Declares the account HTTP endpoints as a Retrofit interface: a GET init check, plus form-encoded
 * POSTs for login, full registration, and setting role, user name and majors one at a time. Each
 * method returns an unstarted Call whose body is parsed into ResponseData.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.CheckInfo;
import com.jalvatro.huanke.data.bean.User;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountService {

    @GET("/app/content/index/init.json")
    Call<ResponseData<CheckInfo>> check();

    @FormUrlEncoded
    @POST("/app/member/index/login.json")
    Call<ResponseData<User>> login(@Field("mobile") String mobile,
                             @Field("code") String code);

    @FormUrlEncoded
    @POST("/app/member/index/register.json")
    Call<ResponseData<User>> register(
        @Field("mobile") String mobile,
        @Field("code") String code,
        @Field("role") String role,
        @Field("username") String username,
        @Field("major") String major,
        @Field("other_majors") String otherMajors
    );

    /**
     * Uses raw ResponseData, so callers get the wrapper with no typed payload.
     */
    @FormUrlEncoded
    @POST("/app/member/index/register_role.json")
    Call<ResponseData> setRole(@Field("role") String role);

    @FormUrlEncoded
    @POST("/app/member/index/register_username.json")
    Call<ResponseData> setRealName(
            @Field("username") String username
    );

    @FormUrlEncoded
    @POST("/app/member/index/register_major.json")
    Call<ResponseData> setMajor(
            @Field("major") String major,
            @Field("other_majors") String otherMajors
    );
}
