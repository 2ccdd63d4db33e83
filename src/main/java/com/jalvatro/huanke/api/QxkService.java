/*
 * Declares the Retrofit endpoints for Q克 cards at a school: card lists, the card index, students
 * the card can be sold to, sales and distribution records, and selling a card. Each method takes
 * the school id, and the two record lists also take page and num.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Cards;
import com.jalvatro.huanke.data.bean.QxkIndexData;
import com.jalvatro.huanke.data.bean.QxkReceiveInfo;
import com.jalvatro.huanke.data.bean.QxkSaleInfo;
import com.jalvatro.huanke.data.bean.Student;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * sale is the only write. It is form-encoded, sends school_id, student_uid and card_id in the
 * body, and returns an untyped ResponseData. students returns a RowData page but passes no page or
 * num, so callers cannot choose which page they get.
 */
public interface QxkService {
    /**
     * 获取卡劵
     */
    @GET("/app/member/card/lists.json")
    Call<ResponseData<Cards>> cards(@Query("school_id") String schoolId);

    /**
     * Q克卡首页
     */
    @GET("/app/member/card/index.json")
    Call<ResponseData<QxkIndexData>> index(@Query("school_id") String schoolId);

    /**
     * 可售学生列表
     */
    @GET("/app/member/card/students.json")
    Call<ResponseData<RowData<Student>>> students(@Query("school_id") String schoolId);

    /**
     * 最新销售记录
     */
    @GET("/app/member/card/sale_list.json")
    Call<ResponseData<RowData<QxkSaleInfo>>> saleList(@Query("school_id") String schoolId,
                                               @Query("page") int page,
                                               @Query("num") int num);

    /**
     * 最新分发记录
     */
    @GET("/app/member/card/distribute_list.json")
    Call<ResponseData<RowData<QxkReceiveInfo>>> distributeList(@Query("school_id") String schoolId,
                                                        @Query("page") int page,
                                                        @Query("num") int num);

    /**
     * 销售Q克卡
     */
    @FormUrlEncoded
    @POST("/app/member/card/sale.json")
    Call<ResponseData> sale(@Field("school_id") String schoolId,
                            @Field("student_uid") String studentUid,
                            @Field("card_id") String cardId);

}
