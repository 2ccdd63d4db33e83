/*
 * Declares the Retrofit endpoints for the singing section: its index, school and album song lists,
 * song details, the user's songs, homework songs, a children's song feed and saving a recording.
 * Most methods send the school id, but schoolMidis takes sid and albumDetail takes only an id.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.ChildrenSchoolMidis;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.MidiAlbum;
import com.jalvatro.huanke.data.bean.MidiAlbumDetail;
import com.jalvatro.huanke.data.bean.MidiDetail;
import com.jalvatro.huanke.data.bean.MidiIndex;
import com.jalvatro.huanke.data.bean.MyMidis;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MidiService {

    /**
     * 唱唱页
     */
    @GET("/app/member/midi/index.json")
    Call<ResponseData<MidiIndex>> index(@Query("school_id")String schoolId);



    /**
     * 精选歌曲
     */
    @GET("/app/member/midi/school.json")
    Call<ResponseData<RowData<MidiAlbum>>> schoolMidis(@Query("sid")String sid,
                                                       @Query("page") int page,
                                                       @Query("num") int num);

    /**
     * 专辑详情
     */
    @GET("/app/member/midi/gather.json")
    Call<ResponseData<MidiAlbumDetail>> albumDetail(@Query("id")String id);

    /**
     * 歌曲详情
     */
    @GET("/app/member/midi/midi.json")
    Call<ResponseData<MidiDetail>> midiDetail(@Query("school_id")String schoolId, @Query("id")String id);

    /**
     * 我的歌曲
     */
    @GET("/app/member/midi/my.json")
    Call<ResponseData<MyMidis>> myMidis(@Query("school_id")String schoolId);

    /**
     * 作业歌曲
     */
    @GET("/app/member/midi/homeworks.json")
    Call<ResponseData<RowData<Midi>>> homeworkMidi(@Query("school_id")String schoolId,
                                                   @Query("page") int page,
                                                   @Query("num") int num);

    /**
     * Sends school_id, num, offset, ids and nextids as form fields in the POST body, all as
     * strings, so callers format any numbers themselves. Retrofit leaves out any field whose value
     * is null. The reply is parsed into ChildrenSchoolMidis.
     */
    @FormUrlEncoded
    @POST("/app/member/midi/children.json")
    Call<ResponseData<ChildrenSchoolMidis>> childrenMidis(@Field("school_id") String schoolId,
                                                          @Field("num") String num,
                                                          @Field("offset") String offset,
                                                          @Field("ids") String ids,
                                                          @Field("nextids") String nextids);


    /**
     * Posts the song id, src, title and school id as form fields. The raw ResponseData return
     * gives callers only the envelope, with no typed payload.
     */
    @FormUrlEncoded
    @POST("/app/member/midi/save_record.json")
    Call<ResponseData> save(@Field("midiid") String midiId,
                            @Field("src") String src,
                            @Field("title") String title,
                            @Field("school_id") String schoolId);
}
