/*
 * Fetches either a class ranking or a school ranking of students through ClassRoomService. Each
 * successful result is published on rankingInfoData as a RankingData that also carries the
 * requested type and day. Both request methods build the same one-entry parameter map and write to
 * the same LiveData. Observers therefore see whichever response arrived last, with nothing
 * recording which method produced it.
 */
package com.jalvatro.huanke.page.classroom;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ClassRoomService;
import com.jalvatro.huanke.data.RankingData;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Student;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RankingModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    private final ClassRoomService classRoomService;

    /**
     * Package-visible so classes in this package can observe it. It is set only after a successful
     * response, so a failed call leaves the last ranking in place.
     */
    MutableLiveData<RankingData> rankingInfoData = new MutableLiveData<>();

    public RankingModel(@Assisted SavedStateHandle savedStateHandle, ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }

    /**
     * Uses type as the parameter name and day as its value: for type "a" and day "b", the service
     * receives the map {a=b}.
     */
    public void classesRanking(String schoolId, String id, String type, String day) {
        Map<String, String> params = new HashMap<>();
        params.put(type, day);
        classRoomService.classesRanking(schoolId, id, params).enqueue(new BaseCallback<RowData<Student>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Student>> response) {
                if (response.isSuccess()) {
                    // Type and day are copied into the result so the observer can tell which
                    // selection the list belongs to.
                    RankingData rankingData = new RankingData();
                    rankingData.setType(type);
                    rankingData.setDay(day);
                    rankingData.setList(response.getData());

                    // postValue may be called from any thread. If several values are posted before
                    // the main thread runs, only the last one is delivered.
                    rankingInfoData.postValue(rankingData);
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {

            }
        });
    }

    /**
     * Same flow as classesRanking but without a class id, and it publishes to the same LiveData.
     */
    public void schoolRanking(String schoolId, String type, String day) {
        Map<String, String> params = new HashMap<>();
        params.put(type, day);
        classRoomService.schoolRanking(schoolId, params).enqueue(new BaseCallback<RowData<Student>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Student>> response) {
                if (response.isSuccess()) {
                    RankingData rankingData = new RankingData();
                    rankingData.setType(type);
                    rankingData.setDay(day);
                    rankingData.setList(response.getData());

                    rankingInfoData.postValue(rankingData);
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {

            }
        });
    }
}
