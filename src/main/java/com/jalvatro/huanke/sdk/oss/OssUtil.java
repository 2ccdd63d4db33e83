/*
 * Uploads local files to an Alibaba Cloud OSS bucket in the background. uploadFile first asks the
 * backend, through CommonService, for temporary STS credentials and installs them on the shared
 * OSSClient. It then builds a PutObjectRequest under the given directory, with an object name that
 * no other upload in the process shares, and starts it. Running tasks sit in taskMap, keyed by
 * local file path, so cancel and cancelAll can stop them, and a finished task removes its own
 * entry. Results reach the caller through Callback: onFail when getting credentials fails, and
 * onProgress, onSuccess or onFailure for the upload itself.
 */
package com.jalvatro.huanke.sdk.oss;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvatro.huanke.api.BaseCallback;
import com.jalvatro.huanke.api.CommonService;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.ResponseData;
import com.jalvatro.huanke.data.bean.OssStsToken;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import retrofit2.Call;

public class OssUtil {

    /** The timestamp of the last object name given out, by all instances. */
    private static final AtomicLong NAME_TIME = new AtomicLong();

    /**
     * One client is shared by every upload from this instance; each upload replaces its
     * credentials before starting.
     */
    private OSSClient ossClient;

    private final CommonService commonService;
    private final Context context;

    /**
     * Holds at most one running task per local path; a second upload of the same path replaces the
     * first entry, so cancel reaches only the newer task.
     */
    private Map<String,OSSAsyncTask> taskMap = new ConcurrentHashMap<>();

    @Inject
    public OssUtil(Context context, CommonService commonService) {
        this.commonService = commonService;
        this.context = context;

        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");


        //该配置类如果不设置，会有默认配置
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 60 * 1000 = 900000 ms, so a connection or socket read may stall for fifteen minutes
        // before the SDK gives up.
        conf.setConnectionTimeout(15 * 60 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 60 * 1000); // socket超时
        // The SDK sends this as the Host header when the endpoint is an IP address.
        conf.setIpWithHeader(Uri.parse(ConfigInfo.ossEndpoint()).getAuthority());

        // The application context is passed so the client does not keep an Activity alive.
        ossClient = new OSSClient(context.getApplicationContext(), ConfigInfo.ossEndpoint(), credentialProvider,conf);
    }

    public void uploadFile(String filePath,String dir,Callback callback){
        // A null path returns without calling any callback method.
        if(filePath==null)return;
        // A fresh STS token is fetched for every upload, so the shared client always holds the
        // credentials of the most recent fetch.
        Call<ResponseData<OssStsToken>> call = commonService.getStsToken();
        call.enqueue(new BaseCallback<OssStsToken>() {
            @Override
            protected void onSuccess(ResponseData<OssStsToken> response) {
                // A reply the backend marks as unsuccessful goes to onFail with its message, and
                // no upload starts.
                if(response.isSuccess()){
                    OssStsToken token = response.getData();
                    String accessKeyId =token.getAccessKeyId();
                    String accessKeySecret = token.getAccessKeySecret();
                    String securityToken = token.getSecurityToken();

                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret,
                            securityToken);
                    // updateCredentialProvider changes the shared client, so later requests from
                    // any upload sign with these credentials.
                    ossClient.updateCredentialProvider(credentialProvider);

                    // The extension is the text after the last dot, e.g. "a/b.photo.jpg" gives
                    // "jpg"; with no dot, lastIndexOf returns -1 and the whole path is used.
                    String postfix = filePath.substring(filePath.lastIndexOf(".")+1);

                    // Millisecond timestamp plus extension, giving an object path like
                    // "dir/<millis>.jpg"; an upload started in the same millisecond as another takes
                    // the next one, so their objects do not overwrite each other.
                    String fileName = NAME_TIME.updateAndGet(last -> Math.max(last + 1, new Date().getTime()))+"."+postfix;
                    // 构造上传请求
                    String objectPath = dir+"/" + fileName;

                    ObjectMetadata metadata = new ObjectMetadata();
                    // getMimeTypeFromExtension returns null for unknown extensions, and then no
                    // content type is set.
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(postfix);
                    if(mimeType!=null) metadata.setContentType(mimeType);
                    // The object is served for display in place, under the generated name rather
                    // than the local file name.
                    metadata.setContentDisposition("inline;filename="+fileName);

                    // The body is read from the local file at filePath when the request runs.
                    PutObjectRequest put = new PutObjectRequest("qnsapp123", objectPath, filePath,metadata);
                    // 文件的完整性校验
                    put.setCRC64(OSSRequest.CRC64Config.YES);

                    // 设置可以在上传回调中获取的自定义参数
                    put.setCallbackParam(new HashMap<String, String>());

                    // 异步上传时可以设置进度回调
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            Log.i("upload:",currentSize + "/" + totalSize);
                            if(callback!=null){
                                callback.onProgress(request,currentSize,totalSize);
                            }
                        }
                    });

                    // The completion callback is created before the task exists, so it reads the
                    // task through this reference, which is filled just after asyncPutObject
                    // returns.
                    final AtomicReference<OSSAsyncTask> taskRef = new AtomicReference<>();
                    OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            if(callback!=null){
                                // The two-argument remove deletes the entry only if it still maps
                                // to this task, so a newer upload of the same path keeps its
                                // entry.
                                taskMap.remove(filePath, taskRef.get());
                                callback.onSuccess(request,result);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            if(callback!=null){
                                taskMap.remove(filePath, taskRef.get());
                                callback.onFailure(request,clientException,serviceException);
                            }
                        }
                    });
                    taskRef.set(task);
                    // Registering the task here is what lets cancel(filePath) find it.
                    taskMap.put(filePath,task);
                }else{
                    if(callback!=null){
                        callback.onFail(response.getMsg());
                    }
                }
            }

            @Override
            protected void onError(Call<ResponseData<OssStsToken>> call, Throwable throwable) {
                // Network or parsing failures of the token request reach the caller as onFail with
                // the throwable's message.
                if(callback!=null){
                    callback.onFail(throwable.getMessage());
                }
            }
        });

    }

    /**
     * Does nothing if no task is registered for the path, e.g. it already finished or the token
     * request is still pending.
     */
    public void cancel(String filePath){
        OSSAsyncTask task = taskMap.get(filePath);
        if(task!=null){
            task.cancel();
            taskMap.remove(filePath);
        }
    }

    public void cancelAll(){
        for (OSSAsyncTask task : taskMap.values()) {
            task.cancel();
        }
        // Clearing after the loop drops every entry, including tasks that were already finishing.
        taskMap.clear();
    }

    /**
     * onFail covers credential fetch failures and does nothing unless overridden; the other three
     * methods report on the upload request itself.
     */
    public interface Callback{
        default void onFail(String desc){}
        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onSuccess(PutObjectRequest request, PutObjectResult result);

    }
}
