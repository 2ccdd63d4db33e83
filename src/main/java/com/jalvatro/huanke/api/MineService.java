/*
 * Declares the personal-centre endpoints: the centre's index data, the joined schools and the
 * current user's info, none of which take parameters.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.MineIndex;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MineService {

    /**
     * 个人中心首页
     */
    @GET("/app/member/ucenter/index.json")
    Call<ResponseData<MineIndex>> index();

    /**
     * 已加入的学校列表
     */
    @GET("/app/member/index/schools.json")
    Call<ResponseData<List<School>>> getMySchools();

    /**
     * 获取我的信息
     */
    @GET("/app/member/index/info.json")
    Call<ResponseData<User>> userInfo();
}
