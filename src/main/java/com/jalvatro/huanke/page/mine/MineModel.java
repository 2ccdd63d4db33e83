/*
 * Runs the Mine screens' two network requests and publishes their results as LiveData. index()
 * fetches the user's Mine data through MineService, and checkVersion() asks CommonService about a
 * newer version. Results go out with postValue, which delivers on the main thread, and when two
 * posts land before delivery only the later one is seen. Both services and the SavedStateHandle
 * arrive through Hilt's assisted ViewModel injection.
 */
package com.jalvatro.huanke.page.mine;

import androidx.hilt.Assisted;
import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.api.MineService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.MineIndex;
import com.jalvatro.huanke.data.bean.Version;
import com.jalvatro.huanke.data.bean.VersionInfo;

import retrofit2.Call;

public class MineModel extends ViewModel {
    /**
     * Package-private so MineFragment and SettingActivity, in the same package, can observe these
     * fields directly.
     */
    MutableLiveData<MineIndex> indexData = new MutableLiveData<>();
    /**
     * Each posted value is a Status: a server reply wraps a VersionInfo, and a call error wraps
     * only a message.
     */
    MutableLiveData<Status<VersionInfo>> versionData = new MutableLiveData<>();

    private final SavedStateHandle savedStateHandle;
    private final CommonService commonService;
    private final MineService mineService;

    @ViewModelInject
    public MineModel(
            @Assisted SavedStateHandle savedStateHandle,
            CommonService commonService,
            MineService mineService
    ) {
        this.savedStateHandle = savedStateHandle;
        this.commonService = commonService;
        this.mineService = mineService;
    }


    public void index() {
        mineService.index().enqueue(new BaseCallback<MineIndex>() {
            @Override
            protected void onSuccess(ResponseData<MineIndex> data) {
                // A failure posts null: the Mine tab keeps what it shows and ends its refresh.
                if (data.isSuccess()) {
                    indexData.postValue(data.getData());
                } else {
                    indexData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<MineIndex>> call, Throwable e) {
                // Errors reported to onError also post null, so observers handle a single null
                // case for every failure.
                indexData.postValue(null);
            }
        });
    }

    public void checkVersion() {
        commonService.checkVersion().enqueue(new BaseCallback<Version>() {
            @Override
            protected void onSuccess(ResponseData<Version> data) {
                // Any server reply is wrapped as success: its error field becomes VersionInfo's
                // status and its payload, possibly null, becomes the version, so observers decide
                // from whether version is null.
                Status<VersionInfo> versionInfoStatus = Status.success();
                VersionInfo versionInfo = new VersionInfo();
                versionInfo.setStatus(data.getError());
                versionInfo.setVersion(data.getData());
                versionInfoStatus.setData(versionInfo);
                versionData.postValue(versionInfoStatus);
            }

            @Override
            protected void onError(Call<ResponseData<Version>> call, Throwable e) {
                // The message is the fixed prefix followed by the exception's message, which reads
                // as "null" when the exception has none.
                versionData.postValue(Status.failed("获取版本信息失败：" + e.getMessage()));
            }
        });
    }

}
