/*
 * Holds the state of the card screens. Each method sends one QxkService request through Retrofit's
 * enqueue and publishes the result in a LiveData field that activities observe. Results reach the
 * fields through postValue, which may be called from any thread. For the list, index and card
 * requests only a successful response is posted; a failed response or an error posts nothing, so
 * observers simply do not fire. sale is different: it reports both outcomes through saleStatus
 * and, on success, broadcasts a SendQyxEvent on the default EventBus.
 */
package com.jalvatro.huanke.page.qxk;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.QxkService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.Cards;
import com.jalvatro.huanke.data.bean.QxkIndexData;
import com.jalvatro.huanke.data.bean.QxkReceiveInfo;
import com.jalvatro.huanke.data.bean.QxkSaleInfo;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.event.SendQyxEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class QxkModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;

    private final QxkService qxkService;
    /**
     * Package-private fields are read directly by activities in this package, such as
     * QxkIndexActivity.
     */
    MutableLiveData<QxkIndexData> indexData = new MutableLiveData<>();
    MutableLiveData<RowData<QxkSaleInfo>> sendData = new MutableLiveData<>();
    MutableLiveData<RowData<QxkReceiveInfo>> receiveData = new MutableLiveData<>();
    /**
     * Outcome of the latest sale call: success, or failure with a message.
     */
    MutableLiveData<Status> saleStatus = new MutableLiveData<>();

    public MutableLiveData<Cards> cards = new MutableLiveData<>();
    public MutableLiveData<RowData<Student>> students = new MutableLiveData<>();

    public QxkModel(
            @Assisted SavedStateHandle savedStateHandle,
            QxkService qxkService
    ) {
        this.savedStateHandle = savedStateHandle;
        this.qxkService = qxkService;
    }

    public void index(String schoolId){
        qxkService.index(schoolId).enqueue(new BaseCallback<QxkIndexData>() {
            @Override
            protected void onSuccess(ResponseData<QxkIndexData> response) {
                if (response.isSuccess()){
                    indexData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<QxkIndexData>> call, Throwable t) {

            }
        });
    }

    public void saleList(String schoolId,int page){
        // Asks for 20 rows per page; the callers' page counter starts at 1.
        qxkService.saleList(schoolId,page,20).enqueue(new BaseCallback<RowData<QxkSaleInfo>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<QxkSaleInfo>> response) {
                if (response.isSuccess()){
                    sendData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<QxkSaleInfo>>> call, Throwable t) {

            }
        });
    }

    public void receiveList(String schoolId,int page){
        qxkService.distributeList(schoolId,page,20).enqueue(new BaseCallback<RowData<QxkReceiveInfo>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<QxkReceiveInfo>> response) {
                if (response.isSuccess()){
                    receiveData.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<QxkReceiveInfo>>> call, Throwable t) {

            }
        });
    }

    public void students(String schoolId){
        // Takes no page or size, unlike the two list requests above.
        qxkService.students(schoolId).enqueue(new BaseCallback<RowData<Student>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Student>> response) {
                if (response.isSuccess()){
                    students.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<Student>>> call, Throwable t) {

            }
        });
    }

    public void cards(String schoolId){
        qxkService.cards(schoolId).enqueue(new BaseCallback<Cards>() {
            @Override
            protected void onSuccess(ResponseData<Cards> response) {
                if (response.isSuccess()){
                    cards.postValue(response.getData());
                }
            }

            @Override
            protected void onError(Call<ResponseData<Cards>> call, Throwable t) {

            }
        });
    }

    public void sale(String schoolId,String type,String uid){
        // The service receives uid before type, the reverse of this method's parameter order.
        qxkService.sale(schoolId,uid,type).enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(ResponseData response) {
                if (response.isSuccess()){
                    saleStatus.postValue(Status.success());
                    // Type 1 is the value QxkIndexActivity checks before it auto-refreshes its
                    // lists.
                    EventBus.getDefault().post(new SendQyxEvent(1));
                } else {
                    saleStatus.postValue(Status.failed(response.getMsg()));
                }
            }

            @Override
            protected void onError(Call call, Throwable t) {
                // A call failure reports the throwable's message after a fixed prefix.
                saleStatus.postValue(Status.failed("售卡失败："+t.getMessage()));
            }
        });
    }
}
