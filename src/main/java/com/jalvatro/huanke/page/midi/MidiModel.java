/*
 * Loads MIDI index, album, detail and listing data and saves MIDI entries through two injected
 * Retrofit services, with each result exposed through its own LiveData field for the page to
 * observe. Each public method enqueues one asynchronous call, and its BaseCallback hands the
 * outcome to the matching field with postValue. postValue delivers on the main thread, and if a
 * newer value is posted before delivery, it replaces the older one. Nothing is returned directly,
 * so callers observe the matching field and then trigger the request.
 */
package com.jalvatro.huanke.page.midi;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.MidiService;
import com.jalvatro.huanke.api.MineService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.ChildrenSchoolMidis;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.MidiAlbum;
import com.jalvatro.huanke.data.bean.MidiAlbumDetail;
import com.jalvatro.huanke.data.bean.MidiDetail;
import com.jalvatro.huanke.data.bean.MidiIndex;
import com.jalvatro.huanke.data.bean.MyMidis;
import com.jalvatro.huanke.data.bean.School;

import java.util.List;

import retrofit2.Call;

public class MidiModel extends ViewModel {
  /**
   * These fields are package-private so page classes in this package can observe them. When a
   * request fails, homeworkMidis, allMidis, childrenMidis and schoolMidis receive null. indexData,
   * albumDetailData, midiDetailData and mySchoolData receive nothing and keep their last value.
   */
  MutableLiveData<MidiIndex> indexData = new MutableLiveData<>();
  MutableLiveData<MidiDetail> midiDetailData = new MutableLiveData<>();
  MutableLiveData<MidiAlbumDetail> albumDetailData = new MutableLiveData<>();
  MutableLiveData<List<School>> mySchoolData = new MutableLiveData<>();
  MutableLiveData<Status> saveStatus = new MutableLiveData<>();
  MutableLiveData<RowData<Midi>> homeworkMidis = new MutableLiveData<>();
  MutableLiveData<MyMidis> allMidis = new MutableLiveData<>();
  MutableLiveData<ChildrenSchoolMidis> childrenMidis = new MutableLiveData<>();
  MutableLiveData<RowData<MidiAlbum>> schoolMidis = new MutableLiveData<>();

  private final SavedStateHandle savedStateHandle;
  private final MidiService midiService;
  private final MineService mineService;

  /**
   * The SavedStateHandle is supplied per instance through the assisted factory, while both
   * services come from the injection graph.
   */
  public MidiModel(@Assisted SavedStateHandle savedStateHandle,MidiService midiService,MineService mineService) {
    this.savedStateHandle = savedStateHandle;
    this.midiService = midiService;
    this.mineService = mineService;
  }

  public void index(String groupId){
    midiService.index(groupId).enqueue(new BaseCallback<MidiIndex>() {
      @Override
      protected void onSuccess(ResponseData<MidiIndex> responseData) {
        if (responseData.isSuccess()){
          MidiIndex midiIndex = responseData.getData();
          // The forbidden flag arrives on the response envelope rather than on the payload, so it
          // is copied onto the MidiIndex before posting.
          midiIndex.setForbidden(responseData.getForbidden());
          indexData.postValue(midiIndex);
        }
      }

      @Override
      protected void onError(Call<ResponseData<MidiIndex>> call, Throwable t) {

      }
    });
  }


  public void albumDetail(String id){
    midiService.albumDetail(id).enqueue(new BaseCallback<MidiAlbumDetail>() {
      @Override
      protected void onSuccess(ResponseData<MidiAlbumDetail> responseData) {
          if (responseData.isSuccess()){
              albumDetailData.postValue(responseData.getData());
          }else {
              // When the error code is the string "2", the payload is still posted, marked with
              // permission -1 so observers can tell it apart from a successful load. Any other
              // error posts nothing.
              if ("2".equals(responseData.getError())){
                  MidiAlbumDetail midiAlbumDetail = responseData.getData();
                  midiAlbumDetail.setPermission(-1);
                  albumDetailData.postValue(midiAlbumDetail);
              }
          }
      }

      @Override
      protected void onError(Call<ResponseData<MidiAlbumDetail>> call, Throwable t) {

      }
    });
  }


  public void midiDetail(String schoolId,String id){
    midiService.midiDetail(schoolId,id).enqueue(new BaseCallback<MidiDetail>() {
        @Override
        protected void onSuccess(ResponseData<MidiDetail> responseData) {
          if (responseData.isSuccess()){
              MidiDetail midiDetail = responseData.getData();
              midiDetail.setForbidden(responseData.getForbidden());
              midiDetailData.postValue(midiDetail);
          }else {
              // This follows the same "2" handling as albumDetail, but forbidden is also copied
              // here, so both branches post a MidiDetail carrying the envelope's flag.
              if ("2".equals(responseData.getError())){
                  MidiDetail midiDetail = responseData.getData();
                  midiDetail.setPermission(-1);
                  midiDetail.setForbidden(responseData.getForbidden());
                  midiDetailData.postValue(midiDetail);
              }
          }
        }

        @Override
        protected void onError(Call<ResponseData<MidiDetail>> call, Throwable t) {

        }
      });
  }

  public void save(String name, String midiSrc, String alid, String groupId) {
    // The service receives the arguments reordered as alid, midiSrc, name, groupId, so a change to
    // either signature must keep this mapping.
    midiService.save(alid,midiSrc,name,groupId).enqueue(new BaseCallback() {
      @Override
      protected void onSuccess(ResponseData responseData) {
        if (responseData.isSuccess()){
          saveStatus.postValue(Status.success());
        }else {
          saveStatus.postValue(Status.failed(responseData.getMsg()));
        }
      }

      @Override
      protected void onError(Call call, Throwable t) {
        // Transport failures also end in a failed Status whose message is a fixed prefix plus the
        // throwable's message, so saveStatus observers get an outcome for every request.
        saveStatus.postValue(Status.failed("请求服务器失败:"+t.getMessage()));
      }
    });
  }

  public void getMySchools(){
    mineService.getMySchools().enqueue(new BaseCallback<List<School>>() {
      @Override
      protected void onSuccess(ResponseData<List<School>> responseData) {
        if (responseData.isSuccess()){
          mySchoolData.postValue(responseData.getData());
        }
      }

      @Override
      protected void onError(Call<ResponseData<List<School>>> call, Throwable t) {

      }
    });
  }

  public void allMidis(String groupId){
    midiService.myMidis(groupId).enqueue(new BaseCallback<MyMidis>() {
      @Override
      protected void onSuccess(ResponseData<MyMidis> responseData) {
        if (responseData.isSuccess()){
          allMidis.postValue(responseData.getData());
        }else{
          // Null signals failure here, so observers of allMidis must handle null. The three paging
          // methods below follow the same convention.
          allMidis.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<MyMidis>> call, Throwable t) {
        allMidis.postValue(null);
      }
    });
  }

  public void homeworkMidis(String groupId,int offset){
    // The page size is fixed at 20 and the caller supplies the offset, so choosing the next page's
    // offset is up to the caller.
    midiService.homeworkMidi(groupId,offset,20).enqueue(new BaseCallback<RowData<Midi>>() {
      @Override
      protected void onSuccess(ResponseData<RowData<Midi>> responseData) {
        if (responseData.isSuccess()){
          homeworkMidis.postValue(responseData.getData());
        }else{
          homeworkMidis.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<RowData<Midi>>> call, Throwable t) {
        homeworkMidis.postValue(null);
      }
    });
  }

  public void childrenMidis(String groupId,String offset,String schools,String alids){
    // Unlike the int-based paging calls, size and offset are passed as strings, and size comes
    // before offset in the service arguments. schools and alids are passed through unchanged.
    midiService.childrenMidis(groupId,"20",offset,schools,alids).enqueue(new BaseCallback<ChildrenSchoolMidis>() {
      @Override
      protected void onSuccess(ResponseData<ChildrenSchoolMidis> responseData) {
        if (responseData.isSuccess()){
          childrenMidis.postValue(responseData.getData());
        }else{
          childrenMidis.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<ChildrenSchoolMidis>> call, Throwable t) {
        childrenMidis.postValue(null);
      }
    });
  }

  public void schoolMidis(String groupId,int offset){
    midiService.schoolMidis(groupId,offset,20).enqueue(new BaseCallback<RowData<MidiAlbum>>() {
      @Override
      protected void onSuccess(ResponseData<RowData<MidiAlbum>> responseData) {
        if (responseData.isSuccess()){
          schoolMidis.postValue(responseData.getData());
        }else{
          schoolMidis.postValue(null);
        }
      }

      @Override
      protected void onError(Call<ResponseData<RowData<MidiAlbum>>> call, Throwable t) {
        schoolMidis.postValue(null);
      }
    });
  }
}
