/*
 * Uploads a local video file in two steps: it first asks CommonService for an upload signature,
 * then passes that signature and the file path to a new TXUGCPublish. The caller's Callback is
 * also the publisher's listener, so it gets the later upload events too, while onFail reports
 * failures before the upload starts.
 */
package com.jalvatro.huanke.sdk.cos;

import android.content.Context;

import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.CosSign;

import javax.inject.Inject;

import retrofit2.Call;

public class CosUtil {
    private final Context context;
    private final CommonService commonService;

    @Inject
    public CosUtil(Context context, CommonService commonService) {
        this.context = context;
        this.commonService = commonService;
    }


    public void uploadTencentVideo(String path, Callback listener) {
        commonService.getVideoSignature().enqueue(new BaseCallback<CosSign>() {
            @Override
            protected void onSuccess(ResponseData<CosSign> response) {
                // A reply that is not marked successful sends its message to onFail(String) and
                // starts no upload.
                if (response.isSuccess()) {
                    CosSign cosSign = response.getData();

                    TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                    //视频签名
                    param.signature = cosSign.getSignature();
                    //视频源文件
                    param.videoPath = path;

                    TXUGCPublish publisher = new TXUGCPublish(CosUtil.this.context, "independence_android");
                    publisher.setListener(listener);
                    //启动上传
                    int result = publisher.publishVideo(param);
                    // A nonzero result means the upload did not start, so the code is passed to
                    // onFail(int); on zero, further reports come through the listener.
                    if (result != 0) {
                        //启动失败, 根据errorCode判断
                        listener.onFail(result);
                    }
                } else {
                    listener.onFail(response.getMsg());
                }
            }

            @Override
            protected void onError(Call<ResponseData<CosSign>> call, Throwable t) {
                listener.onFail(t.getMessage());
            }
        });

    }

    /**
     * Both onFail overloads do nothing by default, so callers override only the ones they need.
     */
    public interface Callback extends TXUGCPublishTypeDef.ITXVideoPublishListener {
        default void onFail(String msg) {
        }

        default void onFail(int code) {
        }
    }
}
