/*
 * Holds data for the search screens: hotWords requests a site's hot words and publishes the word
 * list, and search requests one page of results and publishes it. Both run asynchronously through
 * ContentService and post into package-visible LiveData that screens observe, so values reach
 * observers later on the main thread. Hot-word failures post nothing, which leaves the last list
 * in place, while search failures post null.
 */
package com.jalvatro.huanke.page.search;

import androidx.hilt.Assisted;
import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.ContentService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.data.bean.HotWords;

import java.util.List;

import retrofit2.Call;

/**
 * 描述：  搜索
 **/
public class SearchModel extends ViewModel {

    private final SavedStateHandle savedStateHandle;
    private final ContentService contentService;

    /**
     * Word list for the latest successful request; a failed reload leaves the previous site's
     * words here.
     */
    MutableLiveData<List<String>> hotWords = new MutableLiveData<>();

    MutableLiveData<RowData<Content>> result = new MutableLiveData<>();

    @ViewModelInject
    public SearchModel(@Assisted SavedStateHandle savedStateHandle, ContentService contentService) {
        this.savedStateHandle = savedStateHandle;
        this.contentService = contentService;
    }

    public void hotWords(String site){
        contentService.hotWords(site).enqueue(new BaseCallback<HotWords>() {
            @Override
            protected void onSuccess(ResponseData<HotWords> response) {
                // Responses not flagged successful and network errors are both dropped without
                // posting.
                if(response.isSuccess()){
                    hotWords.postValue(response.getData().getWords());
                }
            }

            @Override
            protected void onError(Call<ResponseData<HotWords>> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the given page with a fixed page size of 20; each outcome, success, unsuccessful
     * response or error, posts exactly one value, so an observer always hears back.
     */
    public void search(String name,String site,String keyword,int page){
        contentService.search(name,site,keyword,page,20).enqueue(new BaseCallback<RowData<Content>>() {
            @Override
            protected void onSuccess(ResponseData<RowData<Content>> response) {
                if(response.isSuccess()){
                    result.postValue(response.getData());
                }else {
                    // A failure posts null so the screen can stop its indicators.
                    result.postValue(null);
                }
            }

            @Override
            protected void onError(Call<ResponseData<RowData<Content>>> call, Throwable t) {
                result.postValue(null);
            }
        });
    }
}
