/*
 * Holds the network calls for schoolwork returns, discussions and scoring, and exposes their
 * results as LiveData that pages observe. Each method enqueues a ClassRoomService call and
 * publishes the outcome with postValue, which is safe from the callback thread. Paged calls ask
 * for 20 items and wrap the data in PageData, together with the requested page and, where
 * relevant, the tab and order, so observers can tell a first page from a later one and know which
 * tab it belongs to. Failure handling varies by stream: the two list streams post null, action
 * streams post Status.failed, and the detail and discussion loads post nothing.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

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
import com.jalvatro.huanke.data.bean.Discuss;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnDetail;
import com.jalvatro.huanke.data.bean.SchoolWorkReturnInfo;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;
import com.jalvatro.huanke.data.bean.StudentReturnDetail;

import retrofit2.Call;

public class ReturnModel extends ViewModel {

    /**
     * For these two list streams a null value means the request failed or the server reported no
     * success.
     */
    MutableLiveData<PageData<SchoolWorkReturnInfo>> schoolWorkReturnData = new MutableLiveData<>();
    MutableLiveData<PageData<SchoolWorkStudent>> schoolWorkStudentData = new MutableLiveData<>();
    MutableLiveData<SchoolWorkReturnDetail> schoolWorkReturnDetailData = new MutableLiveData<>();
    MutableLiveData<StudentReturnDetail> studentReturnsData = new MutableLiveData<>();

    /**
     * One-shot action results, each carrying either success or failed with a message.
     */
    MutableLiveData<Status> discussReadStatus = new MutableLiveData<>();
    MutableLiveData<Status> postDiscussStatus = new MutableLiveData<>();
    MutableLiveData<Status> scoreStatus = new MutableLiveData<>();
    MutableLiveData<PageData<RowData<Discuss>>> discussListData = new MutableLiveData<>();

    private final ClassRoomService classRoomService;
    private final SavedStateHandle savedStateHandle;

    @ViewModelInject
    public ReturnModel(@Assisted SavedStateHandle savedStateHandle,
                       ClassRoomService classRoomService) {
        this.savedStateHandle = savedStateHandle;
        this.classRoomService = classRoomService;
    }

    public void listRelationStudents(String schoolId,String returnId,String tab,final int page){
        // Both tab and page are captured by the callback, so the response is tagged with the
        // values of this request even if another request is sent in the meantime.
        classRoomService.schoolWorkRelationStudents(schoolId,returnId,tab,page,20).enqueue(new BaseCallback<SchoolWorkStudent>() {
            @Override
            protected void onSuccess(ResponseData<SchoolWorkStudent> response) {

                // isSuccess checks the server's own result flag, so a call that completed at the
                // HTTP level can still land in the null branch.
                if(response.isSuccess()){
                    PageData<SchoolWorkStudent> pageData = new PageData<>();
                    pageData.setPage(page);
                    pageData.setTab(tab);
                    pageData.setData(response.getData());
                    // postValue delivers on the main thread; if two posts arrive before it runs,
                    // observers see only the later one.
                    schoolWorkStudentData.postValue(pageData);
                }else {
                    schoolWorkStudentData.postValue(null);
                }

            }

            @Override
            protected void onError(Call<ResponseData<SchoolWorkStudent>> call, Throwable t) {
                schoolWorkStudentData.postValue(null);
            }
        });
    }

    /**
     * Same pattern as listRelationStudents, but the response is also tagged with the sort order.
     */
    public void listReturns(String schoolId,String id,String tab,int order,final int page){
        classRoomService.theSchoolworkReturn(schoolId,id,tab,order,page,20).enqueue(
                new BaseCallback<SchoolWorkReturnInfo>() {
                    @Override
                    protected void onSuccess(ResponseData<SchoolWorkReturnInfo> response) {
                        if(response.isSuccess()){
                            PageData<SchoolWorkReturnInfo> pageData = new PageData<>();
                            pageData.setPage(page);
                            pageData.setTab(tab);
                            pageData.setOrder(order);
                            pageData.setData(response.getData());
                            schoolWorkReturnData.postValue(pageData);
                        }else {
                            schoolWorkReturnData.postValue(null);
                        }
                    }

                    @Override
                    protected void onError(Call<ResponseData<SchoolWorkReturnInfo>> call, Throwable t) {
                        schoolWorkReturnData.postValue(null);
                    }
                }
        );
    }

    /**
     * Only successful responses are posted; on error or a non-success result the LiveData keeps
     * its previous value.
     */
    public void returnDetail(String schoolId,String id){
        classRoomService.returnDetail(schoolId,id).enqueue(new BaseCallback<SchoolWorkReturnDetail>() {
            @Override
            protected void onSuccess(ResponseData<SchoolWorkReturnDetail> response) {
                if(response.isSuccess()){
                    schoolWorkReturnDetailData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<SchoolWorkReturnDetail>> call, Throwable t) {

            }
        });
    }

    /**
     * On a server-side failure the message is the server's msg; on a transport error it is the
     * throwable's message with a Chinese prefix.
     */
    public void postDiscuss(String schoolId,String id,String type,String content){
        classRoomService.postDiscuss(schoolId,id,type,content).enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData response) {
                if(response.isSuccess()){
                    postDiscussStatus.postValue(Status.success());
                }else {
                    postDiscussStatus.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                postDiscussStatus.postValue(Status.failed("请求服务器失败:"+t.getMessage()));
            }
        });


    }


    /**
     * Score and status are sent as strings exactly as given; the result is reported on scoreStatus
     * the same way postDiscuss reports its result.
     */
    public void score(String schoolId,String id,String score,String status){

        classRoomService.score(schoolId,id,score,status).enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData response) {
                if(response.isSuccess()){
                    scoreStatus.postValue(Status.success());
                }else {
                    scoreStatus.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                scoreStatus.postValue(Status.failed("请求服务器失败:"+t.getMessage()));
            }
        });
    }

    /**
     * Like returnDetail, failures are silent and leave studentReturnsData unchanged.
     */
    public void studentReturns(String schoolId,String id,String studentId){
        classRoomService.studentReturns(schoolId,id,studentId).enqueue(new BaseCallback<StudentReturnDetail>() {
            @Override
            protected void onSuccess(ResponseData<StudentReturnDetail> response) {
                if(response.isSuccess()){
                    studentReturnsData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<StudentReturnDetail>> call, Throwable t) {

            }
        });
    }

    /**
     * Unlike the other calls, this one takes no school id, only the two ids given.
     */
    public void readDiscuss(String duid,String cruid){
        classRoomService.readDiscuss(duid,cruid).enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData response) {
                if(response.isSuccess()){
                    discussReadStatus.postValue(Status.success());
                }else {
                    discussReadStatus.postValue(Status.failed(response.getMsg()));
                }

            }

            @Override
            protected void onError(Call call, Throwable t) {
                discussReadStatus.postValue(Status.failed("请求服务器失败："+t.getMessage()));
            }
        });
    }

    /**
     * Tags only the page, with no tab; failures post nothing, so an observer waiting for a later
     * page gets no signal.
     */
    public void loadDiscuss(String schoolId,String cruid,final int page){
        classRoomService.returnDiscuss(schoolId,cruid,page,20).enqueue(new BaseCallback<RowData<Discuss>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Discuss>> response) {

                if(response.isSuccess()){
                    PageData<RowData<Discuss>> pageData = new PageData<>();
                    pageData.setPage(page);
                    pageData.setData(response.getData());
                    discussListData.postValue(pageData);
                }

            }

            @Override
            protected void onError(Call<ResponseData<RowData<Discuss>>> call, Throwable t) {

            }
        });
    }
}
