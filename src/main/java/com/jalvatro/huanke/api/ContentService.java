/*
 * Declares the Retrofit endpoints for public content: home and index data, hot search words,
 * column lists, recommended positions and search. Every method takes a site value, and the
 * list-style ones return a RowData page chosen by page and num.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.data.bean.ContentIndex;
import com.jalvatro.huanke.data.bean.HomeData;
import com.jalvatro.huanke.data.bean.HotWords;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentService {

    /**
     * 首页数据
     */
    @GET("/app/content/home/index.json")
    Call<ResponseData<HomeData>> home(@Query("site") String site);

    /**
     * Uses /index/index.json, a path separate from home's /home/index.json, and is parsed into
     * ContentIndex rather than HomeData.
     */
    @GET("/app/content/index/index.json")
    Call<ResponseData<ContentIndex>> index(@Query("site") String site);

    /**
     * 获取热门搜素词
     */
    @GET("/app/content/index/search_keywords.json")
    Call<ResponseData<HotWords>> hotWords(@Query("site") String site);

    /**
     * Takes the same name, site, page and num as search, without keyword. page and num are
     * primitives and always sent, while a null name or site is dropped from the query.
     */
    @GET("/app/content/index/lists.json")
    Call<ResponseData<RowData<Content>>> list(@Query("name") String name,
                                              @Query("site") String site,
                                              @Query("page") int page,
                                              @Query("num") int num);

    /**
     * 推荐位列表
     */
    @GET("/app/content/index/position.json")
    Call<ResponseData<RowData<Content>>> positionList(@Query("site") String site,
                                                      @Query("page") int page,
                                                      @Query("num") int num);

    /**
     * 用于搜索 site：站点的siteid，name:栏目的标识
     */
    @GET("/app/content/index/search.json")
    Call<ResponseData<RowData<Content>>> search(@Query("name") String name,
                                                @Query("site") String site,
                                                @Query("keyword") String keyword,
                                                @Query("page") int page,
                                                @Query("num") int num);
}
