/*
 * Holds the classroom requests for students and publishes each result through its own LiveData:
 * the student list, a student's returned work by tab, a student's school work, and student
 * details. Each method enqueues a ClassRoomService call, asking for 20 rows per page where the
 * call is paged, and posts the result from the callback. Null marks a failed or unsuccessful
 * response on every stream except the detail one. Observers read the page stored in PageData, or
 * keep their own page counter, to tell a first page from a later one.
 */
package com.jalvatro.huanke.page.classroom.student;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ClassRoomService;
import com.jalvatro.huanke.data.PageData;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.StudentInfo;
import com.jalvatro.huanke.data.bean.StudentReturnInfo;
import com.jalvatro.huanke.data.bean.StudentSchoolWork;

import retrofit2.Call;

public class StudentModel extends ViewModel {

  /**
   * Read by StudentListActivity; a null value means the request failed.
   */
  MutableLiveData<RowData<Student>> studentListData = new MutableLiveData<>();

  /**
   * Wraps each result with its page and tab so one observer can tell first pages and tabs apart.
   */
  MutableLiveData<PageData<StudentReturnInfo>> returnsData = new MutableLiveData<>();
  MutableLiveData<PageData<RowData<StudentSchoolWork>>> schoolworkData = new MutableLiveData<>();

  MutableLiveData<StudentInfo> studentInfoData = new MutableLiveData<>();


  private final SavedStateHandle savedStateHandle;
  private final ClassRoomService classRoomService;

  /**
   * The SavedStateHandle comes from the factory at creation; the service is injected.
   */
  public StudentModel(@Assisted SavedStateHandle savedStateHandle,ClassRoomService classRoomService){
    this.savedStateHandle = savedStateHandle;
    this.classRoomService = classRoomService;
  }


  /**
   * postValue keeps only the latest value if several arrive before the main thread delivers them.
   */
  public void listStudents(String schoolId,int page){
    classRoomService.myStudents(schoolId,page,20).enqueue(new BaseCallback<RowData<Student>>() {
      @Override
      protected void onSuccess(ResponseData<RowData<Student>> responseData) {
        if(responseData.isSuccess()){
          studentListData.postValue(responseData.getData());
        }else{
          studentListData.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<RowData<Student>>> call, Throwable t) {
        studentListData.postValue(null);
      }
    });
  }

  public void studentReturns(String schoolId,String studentId,String tab,int page){

    classRoomService.studentSchoolWorkReturn(schoolId,studentId,tab,page,20).enqueue(new BaseCallback<StudentReturnInfo>() {
      @Override
      protected void onSuccess(ResponseData<StudentReturnInfo> responseData) {
        if(responseData.isSuccess()){
          // Page and tab come from this call's arguments, captured by the callback.
          PageData<StudentReturnInfo> returnInfoPageData = new PageData<>();
          returnInfoPageData.setPage(page);
          returnInfoPageData.setTab(tab);
          returnInfoPageData.setData(responseData.getData());
          returnsData.postValue(returnInfoPageData);
        }else{
          returnsData.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<StudentReturnInfo>> call, Throwable t) {
        returnsData.postValue(null);
      }
    });

  }

  public void studentSchoolWorks(String schoolId, String studentId, int page){
    classRoomService.studentSchoolWork(schoolId,studentId,page,20).enqueue(new BaseCallback<RowData<StudentSchoolWork>>() {
      @Override
      protected void onSuccess(ResponseData<RowData<StudentSchoolWork>> responseData) {
        if(responseData.isSuccess()){
          PageData<RowData<StudentSchoolWork>> date = new PageData<>();
          date.setPage(page);
          date.setData(responseData.getData());
          schoolworkData.postValue(date);
        }else{
          schoolworkData.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<RowData<StudentSchoolWork>>> call, Throwable t) {
        schoolworkData.postValue(null);
      }
    });
  }

  /**
   * Unlike the other requests, a failure posts nothing here, so observers keep any earlier value.
   */
  public void studentDetail(String schoolId,String studentId){
    classRoomService.studentDetail(schoolId,studentId).enqueue(new BaseCallback<StudentInfo>() {
      @Override
      protected void onSuccess(ResponseData<StudentInfo> responseData) {
        if(responseData.isSuccess()){
          studentInfoData.postValue(responseData.getData());
        }
      }

      @Override
      protected void onError(Call<ResponseData<StudentInfo>> call, Throwable t) {

      }
    });
  }

}
