/*
 * ViewModel that sends account requests (SMS code, login, registration, the profile steps and a
 * status check) through the two injected services and reports each outcome to the screen by
 * posting a Status or CheckInfo to LiveData. Every request is enqueued, and results are published
 * with postValue, which may be called from any thread. On success the code keeps the local user
 * record in step through UserDao. Login and registration also post LoginStatusEvent(1) on the
 * default EventBus so other screens can react. Login and the three profile setters share one
 * status LiveData, so its observer sees results from any of them.
 */
package com.jalvatro.huanke.page.account;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.AccountService;
import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.data.bean.CheckInfo;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class AccountModel extends ViewModel {
    /**
     * Raw Status: success carries no data, while a server refusal carries the server's error code
     * as data.
     */
    MutableLiveData<Status> smsCodeStatus = new MutableLiveData<>();
    /**
     * Shared by login, setRealName, setRole and setMajor; only login failures set data, to the
     * server error code or to "1" on a transport error.
     */
    MutableLiveData<Status<String>> status = new MutableLiveData<>();
    MutableLiveData<Status<String>> registerStatus = new MutableLiveData<>();
    /**
     * Receives a CheckInfo only when check succeeds, and that value may itself be null.
     */
    public MutableLiveData<CheckInfo> checkData = new MutableLiveData<>();
    private final SavedStateHandle savedStateHandle;
    private final CommonService commonService;
    private final AccountService accountService;

    /**
     * The SavedStateHandle is supplied per instance by AccountModel_AssistedFactory; the two
     * services come from the injector.
     */
    public AccountModel(@Assisted SavedStateHandle savedStateHandle,
                        CommonService commonService,
                        AccountService accountService) {
        this.savedStateHandle = savedStateHandle;
        this.commonService = commonService;
        this.accountService = accountService;
    }

    /**
     * Requests an SMS code for mobile, passing the slider check's sig, token and session id from
     * bean together with two fixed arguments; bean must not be null.
     */
    public void sendSms(String mobile, SlideAuthBean bean) {
        commonService.sendSmsCode(mobile, "0", bean.getSig(), bean.getNc_token(), bean.getSessionid(), "nc_other_h5").enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData response) {
                // On refusal the server message becomes the Status message and its error code the
                // data, so observers can branch on the code.
                if (response.isSuccess()) {
                    smsCodeStatus.postValue(Status.success());
                } else {
                    Status<String> re = Status.failed(response.getMsg());
                    re.setData(response.getError());
                    smsCodeStatus.postValue(re);
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                // Transport failure: a fixed message and no data, unlike a server refusal.
                smsCodeStatus.postValue(Status.failed("请求服务器失败"));
            }
        });
    }

    /**
     * On success the returned User is saved locally before success and the login event are posted,
     * so listeners reacting to either one find the user already stored.
     */
    public void login(String mobile, String code) {
        accountService.login(mobile, code).enqueue(new BaseCallback<User>() {

            @Override
            protected void onSuccess(ResponseData<User> response) {
                if (response.isSuccess()) {
                    UserDao.save(response.getData());
                    status.postValue(Status.success());
                    EventBus.getDefault().post(new LoginStatusEvent(1));
                } else {
                    Status<String> re = Status.failed(response.getMsg());
                    re.setData(response.getError());
                    status.postValue(re);
                }
            }

            @Override
            protected void onError(Call<ResponseData<User>> call, Throwable t) {
                // Data "1": the screen shows the message, as for a refused code.
                Status<String> re = Status.failed("请求服务器失败");
                re.setData("1");
                status.postValue(re);
            }
        });
    }

    /**
     * Sends all registration fields in a single call; on success it stores the user and posts
     * LoginStatusEvent(1) before posting registerStatus, the reverse of login's order.
     */
    public void register(String mobile, String code, String role, String name, String mainMajor, String otherMajors) {
        accountService.register(mobile, code, role, name, mainMajor, otherMajors).enqueue(new BaseCallback<User>() {

            @Override
            protected void onSuccess(ResponseData<User> response) {
                if (response.isSuccess()) {
                    UserDao.save(response.getData());
                    EventBus.getDefault().post(new LoginStatusEvent(1));
                    registerStatus.postValue(Status.success());
                } else {
                    // The error code goes in data, which SelectMajorActivity switches on.
                    Status<String> re = Status.failed(response.getMsg());
                    re.setData(response.getError());
                    registerStatus.postValue(re);
                }
            }

            @Override
            protected void onError(Call<ResponseData<User>> call, Throwable t) {
                // The message comes from the throwable and may be null. Data "1": the screen shows it.
                Status<String> re = Status.failed(t.getMessage());
                re.setData("1");
                registerStatus.postValue(re);
            }
        });
    }

    /**
     * On success the locally stored current user gets the new name and register_step "3" before
     * success is reported. A current user must already be stored, because the result of
     * getCurrentUser is used without a null check. Refusals post only the message, with no error
     * code.
     */
    public void setRealName(String name) {
        accountService.setRealName(name).enqueue(new BaseCallback() {

            @Override
            protected void onSuccess(ResponseData response) {
                if (response.isSuccess()) {
                    UserEntity userEntity = UserDao.getCurrentUser();
                    userEntity.setUname(name);
                    userEntity.setRegister_step("3");
                    UserDao.update(userEntity);
                    status.postValue(Status.success());
                } else {
                    status.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                status.postValue(Status.failed("请求服务器失败"));
            }
        });
    }

    /**
     * Same pattern as setRealName, recording the role and register_step "2" on the local user.
     */
    public void setRole(String role) {
        accountService.setRole(role).enqueue(new BaseCallback() {

            @Override
            protected void onSuccess(ResponseData response) {
                if (response.isSuccess()) {
                    UserEntity userEntity = UserDao.getCurrentUser();
                    userEntity.setRole(role);
                    userEntity.setRegister_step("2");
                    UserDao.update(userEntity);
                    status.postValue(Status.success());
                } else {
                    status.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                status.postValue(Status.failed("请求服务器失败"));
            }
        });
    }

    /**
     * Locally only register_step "10" is recorded; the major values are sent to the server but not
     * written to the entity here.
     */
    public void setMajor(String major, String otherMajor) {
        accountService.setMajor(major, otherMajor).enqueue(new BaseCallback() {

            @Override
            protected void onSuccess(ResponseData response) {
                if (response.isSuccess()) {
                    UserEntity userEntity = UserDao.getCurrentUser();
                    userEntity.setRegister_step("10");
                    UserDao.update(userEntity);
                    status.postValue(Status.success());
                } else {
                    status.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                status.postValue(Status.failed("请求服务器失败"));
            }
        });
    }

    /**
     * When the server accepts the request, any user inside the returned CheckInfo replaces the
     * local record before checkData is posted. Server refusals and transport errors post nothing,
     * so observers keep their last value.
     */
    public void check() {
        accountService.check().enqueue(new BaseCallback<CheckInfo>() {
            @Override
            protected void onSuccess(ResponseData<CheckInfo> response) {
                if (response.isSuccess()) {
                    CheckInfo checkInfo = response.getData();
                    // Both the CheckInfo and its user may be absent; the local record is only
                    // overwritten when a user is present.
                    if (checkInfo != null && checkInfo.getUser() != null) {
                        // 更新本地用户信息数据
                        UserDao.save(response.getData().getUser());
                    }
                    checkData.postValue(checkInfo);
                }
            }

            @Override
            protected void onError(Call<ResponseData<CheckInfo>> call, Throwable t) {

            }
        });
    }
}
