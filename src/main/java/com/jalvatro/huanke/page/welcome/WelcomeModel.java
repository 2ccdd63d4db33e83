/*
 * Loads the splash welcome data through IndexService and publishes it in a LiveData that
 * SplashActivity observes. load sends the request asynchronously, and only a successful response
 * posts a value.
 */
package com.jalvatro.huanke.page.welcome;

import androidx.hilt.Assisted;
import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.IndexService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.Welcome;

import retrofit2.Call;

public class WelcomeModel extends ViewModel {

    private final SavedStateHandle savedStateHandle;
    private final IndexService indexService;
    /**
     * Package-private so SplashActivity in the same package can observe it.
     */
    MutableLiveData<Welcome> welcome = new MutableLiveData<>();

    @ViewModelInject
    public WelcomeModel(
            @Assisted SavedStateHandle savedStateHandle,
            IndexService indexService) {
        this.savedStateHandle = savedStateHandle;
        this.indexService = indexService;
    }

    public void load() {
        indexService.welcome().enqueue(new BaseCallback<Welcome>() {
            @Override
            protected void onSuccess(ResponseData<Welcome> response) {
                if (response.isSuccess()) {
                    // postValue works from any thread; the data posted may itself be null.
                    welcome.postValue(response.getData());
                }
            }

            // Failures post nothing, so observers keep their previous state.
            @Override
            protected void onError(Call<ResponseData<Welcome>> call, Throwable t) {

            }
        });
    }

}
