/*
 * Holds the classroom screens' data in three LiveData fields and fills them from asynchronous
 * ClassRoomService calls. Each public method enqueues one request, and its callback posts the
 * result to the matching field with postValue, which may be called off the main thread. Screens
 * start loads by calling these methods and react by observing the fields.
 */
package com.jalvatro.huanke.page.classroom;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ClassRoomService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.ClassRoomIndex;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.StudentClassRoom;

import java.util.List;

import retrofit2.Call;

public class ClassRoomModel extends ViewModel {

    private final SavedStateHandle savedStateHandle;
    private final ClassRoomService classRoomService;

    public ClassRoomModel(@Assisted SavedStateHandle savedStateHandle, ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }

    /**
     * The LiveData fields are package-private, so fragments and activities in this package observe
     * them directly. None holds a value until its first request completes.
     */
    MutableLiveData<ClassRoomIndex> indexData = new MutableLiveData<>();

    MutableLiveData<List<School>> mySchoolData = new MutableLiveData<>();

    MutableLiveData<StudentClassRoom> studentClassRoomData = new MutableLiveData<>();

    /**
     * Loads the classroom index for one school. A non-success response or a failure posts null, so
     * observers keep the last value and end their refresh.
     */
    public void index(String schoolId) {
        classRoomService.classRoomIndex(schoolId).enqueue(new BaseCallback<ClassRoomIndex>() {
            @Override
            protected void onSuccess(ResponseData<ClassRoomIndex> response) {
                // Only a success flag publishes the body. Whatever getData returns is posted as it
                // is, even when it is null.
                if (response.isSuccess()) {
                    indexData.postValue(response.getData());
                } else {
                    indexData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<ClassRoomIndex>> call, Throwable t) {
                // Index and student classroom observers must handle a null value. The school list
                // is left unchanged on error, as null there means no school.
                indexData.postValue(null);
            }
        });
    }
    /**
     * Posts only on success. A non-success response and a transport failure both leave
     * mySchoolData unchanged, so observers get no callback at all for those outcomes.
     */
    public void getMySchools() {
        classRoomService.mySchools().enqueue(new BaseCallback<List<School>>() {
            @Override
            protected void onSuccess(ResponseData<List<School>> response) {
                if (response.isSuccess()) {
                    mySchoolData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<List<School>>> call, Throwable t) {

            }
        });
    }
    /**
     * Posts null on both non-success and failure, so observers are always called once per request.
     * That lets a screen end its refresh indicator even when loading fails.
     */
    public void studentClassRoom() {
        classRoomService.studentClassRoom().enqueue(new BaseCallback<StudentClassRoom>() {
            @Override
            protected void onSuccess(ResponseData<StudentClassRoom> response) {
                if (response.isSuccess()) {
                    studentClassRoomData.postValue(response.getData());
                } else {
                    studentClassRoomData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<StudentClassRoom>> call, Throwable t) {
                studentClassRoomData.postValue(null);
            }
        });
    }
}
