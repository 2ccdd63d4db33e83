/*
 * Holds the feedback page's state and sends the feedback request. save builds the request from the
 * form values, the image URLs and the slide-check result, and reports the outcome through the
 * status LiveData that the activity observes.
 */
package com.jalvatro.huanke.page.feedback;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.sdk.oss.OssUtil;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;

public class FeedbackModel extends ViewModel {

    /**
     * Package-private so the activity in this package can observe it directly. Every outcome is
     * set with postValue, which can be called from any thread.
     */
    MutableLiveData<Status> status = new MutableLiveData<>();
    /**
     * Formats the submit time sent with the request, to the second.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final CommonService commonService;
    private final OssUtil ossUtil;
    private final SavedStateHandle savedStateHandle;

    public FeedbackModel(@Assisted SavedStateHandle savedStateHandle, CommonService commonService,
                         OssUtil ossUtil) {
        this.savedStateHandle = savedStateHandle;
        this.commonService = commonService;
        this.ossUtil = ossUtil;
    }

    public void save(String contact, String msg, String[] urls, String page, final String minVersion,
                     SlideAuthBean slideAuthBean) {
        // A flag sent as a string: "1" when at least one URL is given, and "0" when urls is null
        // or empty.
        String uploadImg = "0";
        if (urls != null && urls.length > 0) {
            uploadImg = "1";
        }
        commonService.feedback(msg, contact, timeFormat.format(new Date()), CommonUtil.getSystemModel(),
                uploadImg, urls, "android", page, "1", CommonUtil.getSystemVersion(), minVersion,
                slideAuthBean.getSig(), slideAuthBean.getNc_token(), slideAuthBean.getSessionid(),
                "nc_other_h5").enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData data) {
                // An error field of "0" means success; any other value is a failure that carries
                // the server's message.
                if ("0".equals(data.getError())) {
                    status.postValue(Status.success());
                } else {
                    Status status = Status.failed();
                    status.setMessage(data.getMsg());
                    FeedbackModel.this.status.postValue(status);
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                // Network and call failures use code 1, which the activity shows as a failure
                // message.
                FeedbackModel.this.status.postValue(new Status<>(1, "请求服务器失败请检查网络连接"));
            }
        });
    }

}
