/*
 * Declares the Retrofit endpoints for the classroom side of the app. These cover schools and
 * joining them, classes, students, rankings, teacher homework, answer returns, discussions and
 * scoring. A Retrofit instance supplies the implementation, and each method builds one HTTP
 * request from its annotations. Each method returns a Call that sends nothing until it is executed
 * or enqueued, and a Call can run only once unless it is cloned. Most replies are parsed into
 * ResponseData wrapping a bean, a List or a RowData page, and most methods pass the school id.
 */
package com.jalvatro.huanke.api;

import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.ClassDetail;
import com.jalvatro.huanke.data.bean.ClassRoomIndex;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.Discuss;
import com.jalvatro.huanke.data.bean.JoinStatus;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnDetail;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.StudentClassRoom;
import com.jalvatro.huanke.data.bean.StudentInfo;
import com.jalvatro.huanke.data.bean.StudentReturnDetail;
import com.jalvatro.huanke.data.bean.StudentReturnInfo;
import com.jalvatro.huanke.data.bean.StudentSchoolWork;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClassRoomService {

    /**
     * 学校列表
     */
    @GET("/app/member/school/lists.json")
    Call<ResponseData<List<School>>> mySchools();

    /**
     * 搜索学校
     */
    @GET("/app/member/school/search.json")
    Call<ResponseData<RowData<School>>> searchSchool(@Query("keyword") String keyword,
                                                     @Query("page") int page,
                                                     @Query("num") int num);

    /**
     * The name parameter is fixed inside the path, and Retrofit keeps it while appending school_id
     * after it, giving a query like name=invite_child&school_id=<id>. The return type is the raw
     * ResponseData, so callers get only the envelope and no typed payload.
     */
    @GET("/app/member/index/check_school_acl.json?name=invite_child")
    Call<ResponseData> checkSchoolAcl(@Query("school_id")String schoolId);

    /**
     * 申请加入学校
     */
    @GET("/app/member/teacher/apply_school.json")
    Call<ResponseData> joinSchool(@Query("school_id") String schoolId);

    /**
     * 申请学校结果
     */
    @GET("/app/member/teacher/apply_school_result.json")
    Call<ResponseData<JoinStatus>> joinStatus(@Query("school_id") String schoolId);

    /**
     * 教室首页
     */
    @GET("/app/member/school/index.json")
    Call<ResponseData<ClassRoomIndex>> classRoomIndex(@Query("school_id") String school_id);

    /**
     * 学校所有年级班级
     */
    @GET("/app/member/school/classes.json")
    Call<ResponseData<RowData<Classes>>> myClasses(@Query("school_id") String schoolId,
                                                   @Query("page") int page,
                                                   @Query("num") int num);

    /**
     * 学校所有学生
     */
    @GET("/app/member/school/students.json")
    Call<ResponseData<RowData<Student>>> myStudents(@Query("school_id") String schoolId,
                                                    @Query("page") int page,
                                                    @Query("num") int num);

    /**
     * 学校班级详情
     */
    @GET("/app/member/class/detail.json")
    Call<ResponseData<ClassDetail>> classDetail(@Query("school_id") String schoolId,
                                                @Query("id") String id);



    /**
     * 学校班级学生
     */
    @GET("/app/member/class/students.json")
    Call<ResponseData<RowData<Student>>> classStudents(
            @Query("school_id") String schoolId,
            @Query("id") String id);

    /**
     * 学校排行
     */
    @GET("/app/member/school/rank.json")
    Call<ResponseData<RowData<Student>>> schoolRanking(@Query("school_id")String schoolId,
                                                       @QueryMap Map<String, String> map);

    /**
     * 班级回答情况列表
     */
    @GET("/app/member/class/homework_return.json")
    Call<ResponseData<SchoolWorkReturnInfo>> classesReturns(@Query("school_id")String schoolId,
                                                            @Query("id")String id,
                                                            @Query("tab")String status,
                                                            @Query("order") int order,
                                                            @Query("page") int page,
                                                            @Query("num") int num);

    /**
     * 班级排行
     */
    @GET("/app/member/class/rank.json")
    Call<ResponseData<RowData<Student>>> classesRanking(@Query("school_id")String schoolId,
                                                        @Query("id")String id,
                                                        @QueryMap Map<String, String> map);



    /**
     * 获取老师布置的作业（带分页数据）
     */
    @GET("/app/member/teacher/my_homeworks.json")
    Call<ResponseData<RowData<SchoolWork>>> mySchoolWork(@Query("school_id") String schoolId,
                                                         @Query("page") int page,
                                                         @Query("num") int num);

    /**
     * 获取学生在本校下的家庭作业
     */
    @GET("/app/member/teacher/student_homework.json")
    Call<ResponseData<RowData<StudentSchoolWork>>> studentSchoolWork(@Query("school_id") String schoolId,
                                                                     @Query("student_uid") String studentUid,
                                                                     @Query("page") int page,
                                                                     @Query("num") int num);

    /**
     * 学生作业回答情况列表
     */
    @GET("/app/member/teacher/student_homework_return.json")
    Call<ResponseData<StudentReturnInfo>> studentSchoolWorkReturn(@Query("school_id") String schoolId,
                                                                  @Query("student_uid") String studentUid,
                                                                  @Query("tab") String status,
                                                                  @Query("page") int page,
                                                                  @Query("num") int num);


    /**
     * 获取老师布置的作业详情
     */
    @GET("/app/member/teacher/homework.json")
    Call<ResponseData<SchoolWork>> schoolWorkDetail(@Query("school_id") String schoolId,
                                                    @Query("id") String id);

    /**
     * 发布作业
     */
    @FormUrlEncoded
    @POST("/app/member/teacher/post_homework.json")
    Call<ResponseData<SchoolWork>> postSchoolWork( @Field("school_id") String schoolId,
                                                   @Field("title") String title,
                                                   @Field("description") String description,
                                                   @Field("files") String imgs,
                                                   @Field("coursewares") String courseWare,
                                                   @Field("students") String submitStudents,
                                                   @Field("midis") String midis,
                                                   @Field("id") String id);

    /**
     * 作业关联的学生
     */
    @GET("app/member/teacher/homework_relation_students.json")
    Call<ResponseData<SchoolWorkStudent>> schoolWorkRelationStudents(@Query("school_id") String schoolId,
                                                                     @Query("id") String id,
                                                                     @Query("tab") String type,
                                                                     @Query("page") int page,
                                                                     @Query("num") int num);
    /**
     * 老师布置作业回答情况列表
     */
    @GET("/app/member/teacher/homework_return.json")
    Call<ResponseData<SchoolWorkReturnInfo>> mySchoolWorkReturn(@Query("school_id")String schoolId,
                                                                @Query("tab")String status,
                                                                @Query("page") int page,
                                                                @Query("num") int num);

    /**
     * 更新讨论状态
     */
    @GET("/app/member/teacher/update_discuss.json")
    Call<ResponseData> readDiscuss(@Query("id") String id, @Query("school_id") String schoolId);


    /**
     * 教师讨论详情的讨论列表接口
     */
    @GET("/app/member/teacher/detail_return_discuss.json")
    Call<ResponseData<RowData<Discuss>>> returnDiscuss(@Query("school_id") String schoolId,
                                                       @Query("id") String id,
                                                       @Query("page") int page,
                                                       @Query("num") int num);

    /**
     * 单个作业回答情况列表
     */
    @GET("/app/member/teacher/one_homework_return.json")
    Call<ResponseData<SchoolWorkReturnInfo>> theSchoolworkReturn(@Query("school_id") String schoolId,
                                                                 @Query("id") String id,
                                                                 @Query("tab") String type,
                                                                 @Query("order") int order,
                                                                 @Query("page") int page,
                                                                 @Query("num") int num);

    /**
     * 回答详情
     */
    @GET("/app/member/teacher/detail_return.json")
    Call<ResponseData<SchoolWorkReturnDetail>> returnDetail(@Query("school_id") String schoolId,
                                                            @Query("id") String id);

    /**
     * 发表讨论
     */
    @FormUrlEncoded
    @POST("/app/member/teacher/discuss.json")
    Call<ResponseData> postDiscuss(@Query("school_id") String schoolId,
                                   @Field("id") String id,
                                   @Field("type") String type,
                                   @Field("content") String content);


    /**
     * 获取学生单个作业的回答详情
     */
    @GET("/app/member/teacher/one_student_homework.json")
    Call<ResponseData<StudentReturnDetail>> studentReturns(@Query("school_id") String schoolId,
                                                           @Query("id") String id,
                                                           @Query("student_uid") String uid);


    /**
     * 打分
     */
    @FormUrlEncoded
    @POST("/app/member/teacher/score.json")
    Call<ResponseData> score(@Query("school_id") String schoolId,
                             @Field("id") String id,
                             @Field("score") String score,
                             @Field("status") String status);


    /**
     * 学生课堂类表
     */
    @GET("/app/member/student/welcome.json")
    Call<ResponseData<StudentClassRoom>> studentClassRoom();

    /**
     * 学生详情
     */
    @GET("/app/member/teacher/student.json")
    Call<ResponseData<StudentInfo>> studentDetail(@Query("school_id")String schoolId,
                                                  @Query("student_uid")String studentUid);

}
