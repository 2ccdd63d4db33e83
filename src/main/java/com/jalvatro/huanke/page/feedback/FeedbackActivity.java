/*
 * Lets the user write feedback with a contact and up to nine images, and uploads each image to OSS
 * as soon as it is picked. The feedback is sent only after every image has uploaded and a slide
 * check passes. The images list backs the grid: real images (item type 0) come first, then an add
 * tile (type 1) while there are fewer than nine, and imageInfoMap indexes the same real images by
 * local path. Picks return through onActivityResult, which appends the images and calls
 * startUpload, and upload callbacks come back through onUploadStatusChange to set status, progress
 * and URL. save reads those statuses and hands the URLs to FeedbackModel, whose status LiveData
 * closes the page on success.
 */
package com.jalvatro.huanke.page.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.auth.SlideAuthBean;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.UploadStatus;
import com.jalvatro.huanke.databinding.ActivityFeedbackBinding;
import com.jalvatro.huanke.dialog.auth.SlideAuthDialog;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.sdk.oss.OssUtil;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FeedbackActivity extends Hilt_FeedbackActivity {

    /**
     * The adapter is given this same list, so an edit here plus a notify call redraws the grid.
     * The add tile, when present, is always the last entry.
     */
    private List<ImageInfo> images = new ArrayList<>();
    /**
     * Real images keyed by local file path. It is used to skip a path picked a second time and to
     * find the image that an upload callback belongs to.
     */
    private Map<String, ImageInfo> imageInfoMap = new HashMap<>();
    /**
     * The single add tile. The list is checked against this one instance, so it must not be
     * replaced.
     */
    private ImageInfo addButtonData = new ImageInfo();
    private ImageAdapter adapter;
    private FeedbackModel feedbackModel;
    private AppToast toast;
    /**
     * Builds the upload folder under img/ from the clock when each upload starts: a year part, a
     * slash, then month and day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MMdd");
    private String fromPage;

    @Inject
    protected OssUtil ossUtil;

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        // Casts the base binding to this layout's binding type and delegates.
        initView((ActivityFeedbackBinding) dataBinding);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    protected void initView(ActivityFeedbackBinding dataBinding) {
        // Item type 1 makes the adapter draw this entry with the add-button layout.
        addButtonData.setItemType(1);
        ImagePreviewDialog previewDialog = new ImagePreviewDialog(this);

        adapter = new ImageAdapter();
        feedbackModel = new ViewModelProvider(this).get(FeedbackModel.class);
        toast = new AppToast(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImageInfo imageInfo = (ImageInfo) adapter.getData().get(position);
                if (imageInfo.getItemType() == 0) {//预览
                    if (images.size() > 0) {
                        previewDialog.show(images, position);
                    }
                } else if (imageInfo.getItemType() == 1) {//添加图片
                    choseImage();
                }
            }
        });

        // The adapter reports child clicks only for view ids registered here.
        adapter.addChildClickViewIds(R.id.del_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.del_btn) {
                    ImageInfo imageInfo = (ImageInfo) adapter.getData().get(position);
                    images.remove(imageInfo);
                    imageInfoMap.remove(imageInfo.getPath());
                    // Deleting from a full grid of nine brings the add tile back at the end, and
                    // the contains check prevents a second tile.
                    if (!images.contains(addButtonData) && images.size() < 9) images.add(addButtonData);
                    adapter.notifyDataSetChanged();
                    // Stops the in-flight upload of this path, if it has one.
                    ossUtil.cancel(imageInfo.getPath());
                }
            }
        });

        // Four columns, and there are at most nine cells, so the grid has at most three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        dataBinding.images.setLayoutManager(gridLayoutManager);
        dataBinding.images.setAdapter(adapter);
        // The grid starts with only the add tile.
        images.add(addButtonData);
        adapter.setNewInstance(images);
        dataBinding.setHandler(this);

        // Code 0 means the feedback was accepted, so the page closes. Code 1 shows the error
        // message and keeps the form open for another try.
        feedbackModel.status.observe(this, new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                switch (status.getCode()) {
                    case 0:
                        toast.success("保存成功");
                        finish();
                        break;
                    case 1:
                        toast.fail(status.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 打开相册
     */
    public void choseImage() {
        // The size of images includes the add tile, so maxNum is nine minus the real images: with
        // 3 images the size is 4, so up to 6 more can be picked. Earlier picks are not
        // preselected, and onActivityResult filters out repeated paths.
        ISListConfig config = new ISListConfig.Builder()
                .needCamera(false)
                .maxNum(10 - images.size()) // 最大选择图片数量
                .title("选择图片")
                .titleBgColor(Color.parseColor("#AA4D3D"))
                .rememberSelected(false)
                .statusBarColor(Color.parseColor("#AA4D3D"))
                .build();
        // 0x65 is the request code that onActivityResult checks to recognise this picker's result.
        ISNav.getInstance().toListActivity(this, config, 0x65);
    }

    /**
     * 保存
     */
    public void save() {
        String contact = ((ActivityFeedbackBinding) dataBinding).contact.getText().toString();
        String content = ((ActivityFeedbackBinding) dataBinding).content.getText().toString();

        // The contact is required; content and images are checked after it.
        if (!CommonUtil.isAvailable(contact)) {
            toast.tip("请填写联系方式");
            return;
        }

        // Any real image that is not in status 2 (uploaded) blocks sending, and this includes a
        // failed one.
        boolean isAllUploaded = true;
        for (ImageInfo image : images) {
            if (image.getItemType() == 0) {
                if (image.getStatus() != 2) {
                    isAllUploaded = false;
                    break;
                }
            }
        }

        // A size of 1 or less means only the add tile is in the list, because the tile is dropped
        // only when nine images are present.
        if (!CommonUtil.isAvailable(content) && images.size() <= 1) {
            toast.tip("请填写反馈内容或图片");
            return;
        }

        // This check comes after the empty-form check, so an empty form gets that tip first.
        if (!isAllUploaded) {
            toast.tip("图片正在上传中，请稍后再试");
            return;
        }

        // One slot per image: the add tile, when present, is the last entry and gets none.
        String[] urls = new String[images.size() - (images.contains(addButtonData) ? 1 : 0)];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = images.get(i).getOssUrl();
        }
        // The request goes out only from the slide check's success callback, and it carries the
        // check's result fields.
        SlideAuthDialog dialog = new SlideAuthDialog(this);
        dialog.setOnAuthListener(new SlideAuthDialog.OnAuthListener() {
            @Override
            public void onAuthSuccess(SlideAuthBean slideAuthBean) {
                // page is passed as null, and the app's version name is passed as minVersion.
                feedbackModel.save(contact, content, urls, null, CommonUtil.getAppVersionName(activity),
                        slideAuthBean);
            }
        });
        dialog.show();
    }

    /**
     * 开始上传图片
     */
    private void startUpload() {
        // Uploads every real image that is neither uploaded nor uploading. Each one is marked as uploading once
        // its request is issued.
        if (images == null || images.size() <= 0) return;
        // Status 0 (new) and status 3 (failed) both qualify, so a failed image is sent again the
        // next time startUpload runs.
        for (ImageInfo image : images) {
            if (image.getItemType() == 0) {
                if (image.getStatus() != 2 && image.getStatus() != 1) {
                    // Each callback only copies the request's path, its state and its sizes into
                    // an UploadStatus and passes it to onUploadStatusChange.
                    ossUtil.uploadFile(image.getPath(), "img/" + dateFormat.format(new Date()), new OssUtil.Callback() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            UploadStatus status = new UploadStatus();
                            // The request's upload file path is the key that onUploadStatusChange
                            // looks up in imageInfoMap.
                            status.setFileKey(request.getUploadFilePath());
                            status.setState(1);
                            status.setCurrentSize(currentSize);
                            status.setTotalSize(totalSize);
                            onUploadStatusChange(status);
                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            UploadStatus status = new UploadStatus();
                            status.setFileKey(request.getUploadFilePath());
                            status.setOssFileKey(request.getObjectKey());
                            status.setState(2);
                            onUploadStatusChange(status);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            UploadStatus status = new UploadStatus();
                            status.setFileKey(request.getUploadFilePath());
                            status.setState(3);
                            onUploadStatusChange(status);
                        }
                    });
                    // The image is marked here, on the calling thread, so a later startUpload does
                    // not send the same image twice.
                    image.setStatus(1);
                }
            }
        }
    }

    /**
     * 上传状态改变
     *
     * @param uploadStatus
     */
    private void onUploadStatusChange(UploadStatus uploadStatus) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onUploadStatusChange(uploadStatus);
                }
            });
            return;
        }
        // Upload callbacks are moved to the main thread above, so the map, the item status and the
        // grid change there only. One can arrive after its item was deleted: an unknown path is
        // ignored.
        ImageInfo imageInfo = imageInfoMap.get(uploadStatus.getFileKey());
        if (imageInfo != null) {
            // The upload state is stored directly as the item status, so both use 1 for uploading,
            // 2 for uploaded and 3 for failed.
            imageInfo.setStatus(uploadStatus.getState());
            switch (uploadStatus.getState()) {
                case 1: //上传中
                    // Progress is a fraction from 0 to 1: 512 of 2048 bytes gives 0.25. A total of
                    // 0 leaves it at 0 and avoids a division by zero.
                    double i = 0;
                    if (uploadStatus.getTotalSize() > 0)
                        i = uploadStatus.getCurrentSize() / (double) uploadStatus.getTotalSize();
                    imageInfo.setUploadProgress(i);
                    break;
                case 2: //上传成功
                    // The public URL is the configured endpoint, a slash and the object key; save
                    // sends these URLs.
                    imageInfo.setOssUrl(ConfigInfo.ossEndpoint() + "/" + uploadStatus.getOssFileKey());
                    break;
                case 3: //上传失败
                    break;
                default:
                    break;
            }
            // The position is looked up now, as earlier items may have been deleted.
            int position = images.indexOf(imageInfo);
            if (position >= 0) adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled picker, or a result for another request code, leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == 0x65 && data != null) {
            // The tile is removed first so that new images go in before it and it can be added
            // back last.
            images.remove(addButtonData);
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            for (int i = 0; i < pathList.size(); i++) {
                String path = pathList.get(i);
                ImageInfo imageInfo = imageInfoMap.get(path);
                // A path that is already shown is skipped. New ones start as not uploaded, and
                // startUpload marks them as uploading before the grid redraws.
                if (imageInfo != null) continue;
                imageInfo = new ImageInfo();
                imageInfo.setUrl("file://" + path);
                imageInfo.setPath(path);
                imageInfo.setStatus(0);
                // The tile has been removed, so the index is the image's position among the real
                // images when it is added.
                imageInfo.setIndex(images.size());
                imageInfoMap.put(path, imageInfo);
                images.add(imageInfo);
            }
            // With nine real images the tile is left out, which stops further picking.
            if (images.size() < 9) images.add(addButtonData);
            adapter.setNewInstance(images);
            adapter.notifyDataSetChanged();

            // This runs over all images, not only the new ones, so earlier failures are retried as
            // well.
            startUpload();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
