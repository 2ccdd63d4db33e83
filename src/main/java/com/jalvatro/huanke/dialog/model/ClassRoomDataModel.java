/*
 * Android ViewModel that loads, through the injected ClassRoomService, one page of a school's
 * classes or the student list of a class, and publishes each result on a public MutableLiveData
 * for the UI to observe. Each method enqueues an asynchronous Retrofit call. The callback posts
 * data only when the response reports success. Errors and rejected responses post nothing, so
 * observers keep the last value they saw.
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
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.Student;

import retrofit2.Call;

public class ClassRoomDataModel extends ViewModel {

    @NonNull
    private final SavedStateHandle savedStateHandle;

    @NonNull
    private final ClassRoomService classRoomService;

    /**
     * Holds only the latest successful page from listMyClass, and each new page replaces the
     * previous one, so any list that adds pages together has to be built by the observer.
     */
    public MutableLiveData<RowData<Classes>> classesData = new MutableLiveData<>();

    public MutableLiveData<RowData<Student>> studentsData = new MutableLiveData<>();

    public ClassRoomDataModel(@Assisted @NonNull SavedStateHandle savedStateHandle, @NonNull ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }

    public void listStudents(String schoolId, String classId) {
        classRoomService.classStudents(schoolId, classId).enqueue(new BaseCallback<RowData<Student>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Student>> response) {
                if (response.isSuccess()) {
                    // postValue can be called from the callback's thread and delivers the value to
                    // observers on the main thread.
                    studentsData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<Student>>> call, Throwable t) {
            }
        });
    }

    /**
     * Always requests a page size of 20 and passes the page number through unchanged, so the
     * caller tracks which page comes next.
     */
    public void listMyClass(String schoolId, int page) {
        classRoomService.myClasses(schoolId, page, 20).enqueue(new BaseCallback<RowData<Classes>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Classes>> response) {
                if (response.isSuccess()) {
                    classesData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<Classes>>> call, Throwable t) {
            }
        });
    }

}
