/*
 * Holds the main screen's network calls and their results: home data for a site, the app version
 * check and a user info reload. Each method enqueues a Retrofit call through BaseCallback and
 * publishes results with postValue, so results can be set from the callback's thread. The activity
 * and fragment observe the LiveData fields directly, and loadUserInfo reports its result through
 * EventBus instead of LiveData.
 */
package com.jalvatro.huanke.page.index;

import androidx.hilt.Assisted;
import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.ContentService;
import com.jalvatro.huanke.api.MineService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.HomeData;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.data.bean.Version;
import com.jalvatro.huanke.data.bean.VersionInfo;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class IndexModel extends ViewModel {

    /**
     * The three services come from injection, and the SavedStateHandle is supplied separately for
     * each ViewModel instance.
     */
    @ViewModelInject
    public IndexModel(
            @Assisted SavedStateHandle savedStateHandle,
            CommonService commonService,
            MineService mineService,
            ContentService contentService) {
        this.savedStateHandle = savedStateHandle;
        this.commonService = commonService;
        this.mineService = mineService;
        this.contentService = contentService;
    }

    /**
     * A successful response posts the data and then a success status. An unsuccessful response or
     * a transport error posts only a failed status with the message, leaving homeData unchanged.
     */
    public void home(String site) {
        contentService.home(site).enqueue(new BaseCallback<HomeData>() {
            @Override
            protected void onSuccess(ResponseData<HomeData> response) {
                if(response.isSuccess()){
                    homeData.postValue(response.getData());
                    homeLoadStatus.postValue(Status.success());
                } else {
                    homeLoadStatus.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call<ResponseData<HomeData>> call, Throwable t) {
                homeLoadStatus.postValue(Status.failed(t.getMessage()));
            }
        });
    }

    public void checkVersion() {
        commonService.checkVersion().enqueue(new BaseCallback<Version>() {
            @Override
            protected void onSuccess(ResponseData<Version> response) {
                Integer status = CommonUtil.getInt(response.getError());
                // Every response is posted as a success status, whatever its error field. That
                // field goes into VersionInfo.status and the data into its version, which may be
                // null; the activity reads only the version's force flag.
                Status<VersionInfo> data = Status.success();
                VersionInfo info = new VersionInfo();
                info.setStatus(response.getError());
                info.setVersion(response.getData());
                data.setData(info);
                versionData.postValue(data);
            }

            @Override
            protected void onError(Call<ResponseData<Version>> call, Throwable t) {
                // A transport error posts a failed status whose message is the fixed prefix
                // followed by the throwable's message.
                versionData.postValue(Status.failed("获取版本信息失败："+t.getMessage()));
            }
        });
    }

    public void loadUserInfo() {
        mineService.userInfo().enqueue(new BaseCallback<User>() {
            @Override
            protected void onSuccess(ResponseData<User> response) {
                // The user is saved before the event is posted, so listeners that read UserDao see
                // the new data. Unsuccessful responses and errors change nothing.
                if(response.isSuccess()) {
                    UserDao.save(response.getData());
                    EventBus.getDefault().post(new LoginStatusEvent(3));
                }
            }

            @Override
            protected void onError(Call<ResponseData<User>> call, Throwable t) {

            }
        });
    }

    private final SavedStateHandle savedStateHandle;
    private final CommonService commonService;
    private final MineService mineService;
    private final ContentService contentService;

    /**
     * Package-private so IndexActivity and IndexFragment can observe these fields directly.
     */
    MutableLiveData<Status<VersionInfo>> versionData = new MutableLiveData<>();
    MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    MutableLiveData<Status> homeLoadStatus = new MutableLiveData<>();

}
