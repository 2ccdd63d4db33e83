/*
 * Declares app-wide endpoints not tied to a school: version check, feedback, upload signatures and
 * tokens, SMS codes and the major list. Each method returns a Retrofit Call that sends its one
 * request only when executed or enqueued.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.CosSign;
import com.jalvatro.huanke.data.bean.Major;
import com.jalvatro.huanke.data.bean.OssSignInfo;
import com.jalvatro.huanke.data.bean.OssStsToken;
import com.jalvatro.huanke.data.bean.Version;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * feedback posts bracket-named form fields to a query-routed index.php path. Its String[]
 * parameter becomes one repeated picture_url[] field per element. Both feedback and sendSmsCode
 * send Sig and afs_* fields alongside their own data.
 */
public interface CommonService {

    /**
     * 检查升级
     */
    @GET("/app/common/version.json")
    Call<ResponseData<Version>> checkVersion();

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/index.php?m=formguide&c=index&a=show&formid=41")
    Call<ResponseData> feedback(
            @Field("info[content]") String content,
            @Field("info[contact]") String contact,
            @Field("info[time]") String time,
            @Field("info[model]") String model,
            @Field("info[picture]") String picture,
            @Field("picture_url[]") String[] picture_url,
            @Field("info[reffer]") String reffer,
            @Field("info[page_referer]") String page_referer,
            @Field("dosubmit") String dosubmit,
            @Field("info[os_system]") String os_system,
            @Field("info[version]") String version,
            @Field("Sig") String Sig,
            @Field("afs_token") String afs_token,
            @Field("afs_sessionid") String afs_sessionid,
            @Field("afs_scene") String afs_scene);

    /**
     * The body maps straight onto OssSignInfo instead of a ResponseData envelope, so the converter
     * reads OssSignInfo's fields from the top level of the JSON.
     */
    @GET("/attachment/attachments/oss.json")
    Call<OssSignInfo> ossSignInfo();

    /**
     * The classid value is fixed in the path, so every call requests the same one. The signature
     * comes back inside ResponseData as a CosSign.
     */
    @GET("/attachment/attachments/video.json?classid=938372")
    Call<ResponseData<CosSign>> getVideoSignature();


    /**
     * 获取sts认证信息
     */
    @GET("/attachment/attachments/sts.json")
    Call<ResponseData<OssStsToken>> getStsToken();

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/app/common/sms.json")
    Call<ResponseData> sendSmsCode(@Field("mobile") String mobile,
                                   @Field("check") String check,
                                   @Field("Sig") String sig,
                                   @Field("afs_token") String afsToken,
                                   @Field("afs_sessionid") String afsSessionId,
                                   @Field("afs_scene") String afsScene);

    /**
     * 在读专业列表
     */
    @GET("/app/linkage/major.json")
    Call<ResponseData<List<Major>>> majorList();
}
