/*
 * ViewModel for joining a school. It searches schools by keyword, fetches the join status for a
 * school and submits a join request, each through an asynchronous ClassRoomService call. Results
 * go out on three separate LiveData fields. Search and status post only on a successful response
 * and ignore errors. Join posts a Status on every outcome, success or failed with a message, so
 * observers of joinResult always get an answer.
 */
package com.jalvatro.huanke.dialog.model;

import androidx.annotation.NonNull;
import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ClassRoomService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.JoinStatus;
import com.jalvatro.huanke.data.bean.School;

import retrofit2.Call;

public class JoinSchoolModel extends ViewModel {

    /**
     * Latest page of search results; each search replaces it, so joining pages together is left to
     * the observer.
     */
    public MutableLiveData<RowData<School>> schoolList = new MutableLiveData<>();

    public MutableLiveData<JoinStatus> joinStatus = new MutableLiveData<>();

    /**
     * Set only by join, for success, rejection and request failure alike.
     */
    public MutableLiveData<Status> joinResult = new MutableLiveData<>();

    @NonNull
    private final SavedStateHandle savedStateHandle;

    @NonNull
    private final ClassRoomService classRoomService;

    public JoinSchoolModel(@Assisted @NonNull SavedStateHandle savedStateHandle, @NonNull ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }


    public void joinStatus(String schoolId) {
        classRoomService.joinStatus(schoolId).enqueue(new BaseCallback<JoinStatus>() {
            @Override
            protected void onSuccess(ResponseData<JoinStatus> response) {
                if (response.isSuccess()) {
                    joinStatus.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<JoinStatus>> call, Throwable t) {

            }
        });
    }

    /**
     * Requests a page size of 20 for the given page; the keyword is passed through unchanged.
     */
    public void search(String keyword, int page) {
        classRoomService.searchSchool(keyword, page, 20).enqueue(new BaseCallback<RowData<School>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<School>> response) {
                if (response.isSuccess()) {
                    schoolList.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<School>>> call, Throwable t) {

            }
        });
    }

    public void join(String schoolId) {
        // The callback is raw-typed, so the response body is never read; only isSuccess and getMsg
        // are used.
        classRoomService.joinSchool(schoolId).enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData response) {
                if (response.isSuccess()) {
                    joinResult.postValue(Status.success());
                } else {
                    // A rejected request carries the server's own message to the observer.
                    joinResult.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                // Network or parse failures get a fixed prefix followed by the throwable's
                // message; a null message is appended as the text null by string concatenation.
                joinResult.postValue(Status.failed("请求服务器失败：" + t.getMessage()));
            }
        });
    }
}
