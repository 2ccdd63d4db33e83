/*
 * Holds three LiveData streams, each fed by one asynchronous ContentService call: index for the
 * home screen, indexMore for extra home-screen pages, and list for a named content list. Every
 * callback posts the response data on success, and null when the response is not successful or the
 * call fails, so observers treat null as the single failure signal. postValue may be called from
 * any thread. The streams are package-private so ContentFragment and ContentListActivity in the
 * same package can observe them directly.
 */
package com.jalvatro.huanke.page.content;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ContentService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.data.bean.ContentIndex;

import retrofit2.Call;

public class ContentModel extends ViewModel {
    /**
     * Full home-screen payload, or null after a failed index call.
     */
    MutableLiveData<ContentIndex> indexData = new MutableLiveData<>();
    MutableLiveData<RowData<Content>> listData = new MutableLiveData<>();
    /**
     * Extra home-screen pages from indexMore, or null after a failure.
     */
    MutableLiveData<RowData<Content>> moreDate = new MutableLiveData<>();

    private final SavedStateHandle savedStateHandle;
    private final ContentService contentService;

    /**
     * The SavedStateHandle is supplied per ViewModel by the assisted factory; the service comes
     * from injection.
     */
    public ContentModel(@Assisted SavedStateHandle savedStateHandle, ContentService contentService) {
        this.savedStateHandle = savedStateHandle;
        this.contentService = contentService;
    }

    /**
     * An unsuccessful response or a network error posts null, so the fragment ends its refresh and
     * keeps what it shows.
     */
    public void index(String site) {
        contentService.index(site).enqueue(new BaseCallback<ContentIndex>() {
            @Override
            protected void onSuccess(ResponseData<ContentIndex> response) {
                if (response.isSuccess()) {
                    indexData.postValue(response.getData());
                } else {
                    indexData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<ContentIndex>> call, Throwable t) {
                indexData.postValue(null);
            }
        });
    }

    /**
     * Asks for 20 rows per page from the positionList endpoint; results go to moreDate, not
     * listData.
     */
    public void indexMore(String site, int page) {
        contentService.positionList(site, page, 20).enqueue(new BaseCallback<RowData<Content>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Content>> response) {
                if (response.isSuccess()) {
                    moreDate.postValue(response.getData());
                } else {
                    moreDate.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<Content>>> call, Throwable t) {
                moreDate.postValue(null);
            }
        });
    }

    /**
     * Page size is 20. Any failure posts null so the activity can close its load-more or refresh
     * state.
     */
    public void list(String name, String site, int page) {
        contentService.list(name, site, page, 20).enqueue(new BaseCallback<RowData<Content>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Content>> response) {
                if (response.isSuccess()) {
                    listData.postValue(response.getData());
                } else {
                    listData.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<Content>>> call, Throwable t) {
                listData.postValue(null);
            }
        });
    }
}
