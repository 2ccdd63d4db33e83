/*
 * Holds the requests and results shared by the class list and class detail screens. Each method
 * enqueues one ClassRoomService call, and its BaseCallback posts the result into the matching
 * LiveData with postValue, which observers then receive on the main thread. listClasses and
 * classesReturns post null when a reply reports failure or the call errors, while classDetail and
 * classesRanking post only on success. Ranking and returns results are wrapped together with the
 * request's own arguments, so observers can tell which period or page they belong to.
 */
package com.jalvatro.huanke.page.classroom.classes;

import androidx.hilt.Assisted;
import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ClassRoomService;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.RankingData;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.ClassDetail;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.data.bean.Student;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ClassesModel extends ViewModel {

    private final SavedStateHandle savedStateHandle;
    private final ClassRoomService classRoomService;
    /**
     * Class list pages; null marks a failed request.
     */
    MutableLiveData<RowData<Classes>> classedListData = new MutableLiveData<>();
    /**
     * Class info and school for the detail header, written only after a successful reply.
     */
    MutableLiveData<ClassDetail> classDetailData = new MutableLiveData<>();
    /**
     * Ranking list together with the unit and day it was asked for.
     */
    MutableLiveData<RankingData> rankingInfoData = new MutableLiveData<>();
    /**
     * Returns pages with the page, tab and order asked for, or null on failure.
     */
    MutableLiveData<PageData<SchoolWorkReturnInfo>> returnsData = new MutableLiveData<>();

    @ViewModelInject
    public ClassesModel(@Assisted SavedStateHandle savedStateHandle, ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }

    /**
     * The page size is fixed at 20. Failures post null so the screen can still stop its indicators.
     */
    public void listClasses(String schoolId, int page) {
        classRoomService.myClasses(schoolId, page, 20)
                .enqueue(new BaseCallback<RowData<Classes>>() {
                    @Override
                    protected void onSuccess(ResponseData<RowData<Classes>> response) {
                        if (response.isSuccess()) {
                            classedListData.postValue(response.getData());
                        } else {
                            classedListData.postValue(null);
                        }
                    }

                    @Override
                    protected void onError(Call<ResponseData<RowData<Classes>>> call, Throwable t) {
                        classedListData.postValue(null);
                    }
                });
    }

    public void classDetail(String schoolId, String id) {
        // Failures leave classDetailData unchanged, so observers are not called.
        classRoomService.classDetail(schoolId, id).enqueue(new BaseCallback<ClassDetail>() {
            @Override
            protected void onSuccess(ResponseData<ClassDetail> response) {
                if (response.isSuccess()) {
                    classDetailData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<ClassDetail>> call, Throwable t) {

            }
        });
    }

    /**
     * The query carries one entry keyed by the unit; type "week" gives a single "week" parameter
     * set to day.
     */
    public void classesRanking(String schoolId, String id, String type, String day) {
        Map<String, String> params = new HashMap<>();
        params.put(type, day);
        classRoomService.classesRanking(schoolId, id, params).enqueue(new BaseCallback<RowData<Student>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Student>> response) {
                if (response.isSuccess()) {
                    // type and day are copied from this call's arguments, since the reply itself
                    // holds only the list.
                    RankingData data = new RankingData();
                    data.setType(type);
                    data.setDay(day);
                    data.setList(response.getData());
                    rankingInfoData.postValue(data);
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {

            }
        });
    }

    public void classesReturns(String schoolId, String id, String tab, int order, int page) {
        // The page size is fixed at 20 here as well.
        classRoomService.classesReturns(schoolId, id, tab, order, page, 20).enqueue(new BaseCallback<SchoolWorkReturnInfo>() {
            @Override
            protected void onSuccess(ResponseData<SchoolWorkReturnInfo> response) {
                if (response.isSuccess()) {
                    PageData<SchoolWorkReturnInfo> pageData = new PageData<>();
                    // page, tab and order are this call's own arguments, so overlapping requests
                    // each report the page they asked for.
                    pageData.setPage(page);
                    pageData.setTab(tab);
                    pageData.setOrder(order);
                    pageData.setData(response.getData());
                    returnsData.postValue(pageData);
                } else {
                    returnsData.postValue(null);
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                returnsData.postValue(null);
            }
        });
    }
}
