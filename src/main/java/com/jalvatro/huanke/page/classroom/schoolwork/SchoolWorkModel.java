/*
 * Holds the network requests behind the homework screens and publishes each result through its own
 * LiveData. Every method enqueues one ClassRoomService call and, in the callback, posts to a
 * matching field. Paged lists go to mySchoolWorkData and myStudentReturnData, the save result to
 * saveStatus, and the detail and student list to schoolWorkData and schoolWorkStudentData. The
 * list and save calls post null or a failed Status on errors, while the detail and student calls
 * post only on success, so their observers keep the last value after a failure.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import androidx.hilt.Assisted;
import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ClassRoomService;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;

import retrofit2.Call;

public class SchoolWorkModel extends ViewModel {
    /**
     * These LiveData fields are package-private, so screens in this package can observe them
     * directly.
     */
    MutableLiveData<PageData<RowData<SchoolWork>>> mySchoolWorkData = new MutableLiveData<>();
    MutableLiveData<PageData<SchoolWorkReturnInfo>> myStudentReturnData = new MutableLiveData<>();
    MutableLiveData<SchoolWork> schoolWorkData = new MutableLiveData<>();
    MutableLiveData<SchoolWorkStudent> schoolWorkStudentData = new MutableLiveData<>();
    /**
     * Carries the saved assignment's id on success or a failure message otherwise.
     */
    MutableLiveData<Status<String>> saveStatus = new MutableLiveData<>();
    private final ClassRoomService classRoomService;
    private final SavedStateHandle savedStateHandle;

    @ViewModelInject
    public SchoolWorkModel(@Assisted SavedStateHandle savedStateHandle, ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }

    /**
     * Loads one page of 20 of the user's assignments. The page number is copied into the PageData
     * so observers know which page the data belongs to. An unsuccessful response or a transport
     * error posts null.
     */
    public void mySchoolWork(String schoolId, int page) {
        classRoomService.mySchoolWork(schoolId, page, 20).enqueue(new BaseCallback<RowData<SchoolWork>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<SchoolWork>> data) {
                if (data.isSuccess()) {
                    PageData<RowData<SchoolWork>> pageDate = new PageData<>();
                    pageDate.setPage(page);
                    pageDate.setData(data.getData());
                    mySchoolWorkData.postValue(pageDate);
                } else {
                    mySchoolWorkData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<SchoolWork>>> call, Throwable t) {
                mySchoolWorkData.postValue(null);
            }
        });
    }

    /**
     * Works like mySchoolWork, but the PageData also records the tab so observers can match a page
     * to the tab it was requested for.
     */
    public void myStudentReturns(String schoolId, String tab, int page) {
        classRoomService.mySchoolWorkReturn(schoolId, tab, page, 20).enqueue(new BaseCallback<SchoolWorkReturnInfo>() {
            @Override
            protected void onSuccess(ResponseData<SchoolWorkReturnInfo> data) {
                if (data.isSuccess()) {
                    PageData<SchoolWorkReturnInfo> pageDate = new PageData<>();
                    pageDate.setPage(page);
                    pageDate.setTab(tab);
                    pageDate.setData(data.getData());
                    myStudentReturnData.postValue(pageDate);
                } else {
                    myStudentReturnData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<SchoolWorkReturnInfo>> call, Throwable t) {
                myStudentReturnData.postValue(null);
            }
        });
    }

    /**
     * Posts a success Status carrying the returned assignment's id, or a failed Status with the
     * server message or the exception message; a successful response with null data posts nothing.
     */
    public void postSchoolWork(String schoolId, String title, String desc, String files, String courseware, String midi, String students, String id) {
        classRoomService.postSchoolWork(schoolId, title, desc, files, courseware, students, midi, id).enqueue(new BaseCallback<SchoolWork>() {

            @Override
            protected void onSuccess(ResponseData<SchoolWork> data) {
                if (data.isSuccess()) {
                    if (data.getData() != null) {
                        Status<String> status = Status.success();
                        status.setData(data.getData().getId());
                        saveStatus.postValue(status);
                    }
                } else {
                    saveStatus.postValue(Status.failed(data.getMsg()));
                }

            }

            @Override
            protected void onError(Call call, Throwable t) {
                saveStatus.postValue(Status.failed(t.getMessage()));
            }
        });
    }

    /**
     * Posts the assignment only when the response succeeds; failures and transport errors post
     * nothing, so schoolWorkData keeps any earlier value.
     */
    public void schoolWorkDetail(String schoolId, String id) {
        classRoomService.schoolWorkDetail(schoolId, id).enqueue(new BaseCallback<SchoolWork>() {
            @Override
            protected void onSuccess(ResponseData<SchoolWork> data) {
                if (data.isSuccess()) {
                    schoolWorkData.postValue(data.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<SchoolWork>> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches the students linked to an assignment in one request, passing 1 and 999 where the
     * list calls pass a page and 20. Like schoolWorkDetail, it posts only on success.
     */
    public void loadRelationStudent(String schoolId, String id) {
        classRoomService.schoolWorkRelationStudents(schoolId, id, "0", 1, 999).enqueue(new BaseCallback<SchoolWorkStudent>() {
            @Override
            protected void onSuccess(ResponseData<SchoolWorkStudent> data) {
                if (data.isSuccess()) {
                    schoolWorkStudentData.postValue(data.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<SchoolWorkStudent>> call, Throwable t) {

            }
        });
    }
}
