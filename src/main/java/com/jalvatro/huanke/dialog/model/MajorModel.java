/*
 * ViewModel that loads the full list of majors through CommonService. It reports either the list
 * on majors or a failure on status, and never both for one request. A rejected response posts the
 * server's message to status. A network or parse error posts a fixed failure text without the
 * throwable's detail.
 */
package com.jalvatro.huanke.dialog.model;

import androidx.annotation.NonNull;
import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.Major;

import java.util.List;

import retrofit2.Call;

public class MajorModel extends ViewModel {

    @NonNull
    private final SavedStateHandle savedStateHandle;

    @NonNull
    private final CommonService commonService;

    /**
     * Set only on success; a failed load leaves the previous list in place.
     */
    public MutableLiveData<List<Major>> majors = new MutableLiveData<>();

    public MutableLiveData<Status> status = new MutableLiveData<>();

    public MajorModel(@Assisted @NonNull SavedStateHandle savedStateHandle, @NonNull CommonService commonService) {
        this.savedStateHandle = savedStateHandle;
        this.commonService = commonService;
    }

    /**
     * Each call enqueues its own request and posts on its own; nothing stops overlapping loads.
     */
    public void load() {
        commonService.majorList().enqueue(new BaseCallback<List<Major>>() {
            @Override
            protected void onSuccess(ResponseData<List<Major>> response) {
                if (response.isSuccess()) {
                    majors.postValue(response.getData());
                } else {
                    status.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call<ResponseData<List<Major>>> call, Throwable t) {
                // The throwable is ignored, so observers see the same text for every transport
                // failure.
                status.postValue(Status.failed("请求服务器失败"));
            }
        });
    }
}
