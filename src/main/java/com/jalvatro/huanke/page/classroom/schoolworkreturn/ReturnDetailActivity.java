/*
 * Shows one homework return on a single screen: the assignment header, the student's videos and
 * MIDI pieces, the scoring state, the discussion status and a paged comment list. From this screen
 * the user can also comment, score and mark the discussion read. initView reads the ids from the
 * intent, builds the input dialogs and registers LiveData observers on ReturnModel before it asks
 * for the detail, because the results of model calls arrive only through those observers. Text,
 * image, sound and video comments all follow the same path: a dialog collects the input, media is
 * uploaded with progress routed back through changeUploadInfo, and the dialog's onSend posts the
 * result with a type code. The recording state in mMediaRecorder and recordAudioFile is shared by
 * startRecord, stopRecord, playSound, the sound dialog's upload and onDestroy.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkReturn;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.Teacher;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.databinding.ActivityReturnDetailBinding;
import com.jalvatro.huanke.dialog.common.InputCorrectDialog;
import com.jalvatro.huanke.dialog.common.InputImageDialog;
import com.jalvatro.huanke.dialog.common.InputSoundWithUploadDialog;
import com.jalvatro.huanke.dialog.common.InputTextDialog;
import com.jalvatro.huanke.dialog.common.InputVideoDialog;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.CommentAdapter;
import com.jalvatro.huanke.page.classroom.adapter.MidiListAdapter;
import com.jalvatro.huanke.page.classroom.adapter.VideoListAdapter;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.player.SoundPlayer;
import com.jalvatro.huanke.sdk.cos.CosUtil;
import com.jalvatro.huanke.sdk.cos.TXUGCPublishTypeDef;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sdk.oss.OssUtil;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.CommonFileUtils;
import com.jalvatro.huanke.util.image.ImageLoadUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

@AndroidEntryPoint
public class ReturnDetailActivity extends Hilt_ReturnDetailActivity
        implements EasyPermissions.PermissionCallbacks {
    /**
     * Source of every LiveData watched in initView; each request method on it answers through one
     * of those streams rather than a return value.
     */
    private ReturnModel returnModel;
    @Inject
    protected CosUtil cosUtil;
    @Inject
    protected OssUtil ossUtil;
    private AppToast toast;
    /**
     * Each input dialog is built once in initView and reused, so show() only redisplays it with
     * the same callbacks.
     */
    private InputTextDialog inputTextDialog;
    private InputImageDialog inputImageDialog;
    private InputVideoDialog inputVideoDialog;
    private InputSoundWithUploadDialog inputSoundDialog;
    private InputCorrectDialog inputCorrectDialog;
    /**
     * Non-null only while a recorder is set up or running; stopRecord, onDestroy and the
     * IOException path in startRecord release it and set it back to null.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * The latest recording only. startRecord deletes the previous file before making a new one,
     * and playSound and the sound dialog's upload and cancel read this field.
     */
    private File recordAudioFile;
    private SoundPlayer soundPlayer;
    /**
     * Both come from the start extras and are passed into every model call; id identifies the
     * return being shown.
     */
    private String id, schoolId;

    /**
     * Day stamp used as the folder part of OSS object keys, as in "img/" plus the eight yyyyMMdd
     * digits.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Formats the scoring time shown next to the scorer.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Path of the last image handed to OSS; the image dialog's cancelUpload passes it to
     * ossUtil.cancel.
     */
    private String uploadImagePath;
    private String uploadVideoPath;
    /**
     * Page of comments last received. A refresh resets it to 1, load-more increments it before
     * requesting, and the discussListData observer overwrites it with the page actually returned.
     */
    private int page = 1;
    /**
     * Both are filled from the detail response. toWorkDetail and studentReturns need them, so
     * before the first load they are still null.
     */
    private String schoolworkId, studentId;

    /**
     * The extra keys "id" and "schoolId" must match what initView reads back.
     */
    public static void start(Context context, String schoolId, String id) {
        Intent intent = new Intent(context, ReturnDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_detail;
    }

    /**
     * The cast is valid because getLayoutId names activity_return_detail, whose generated binding
     * is ActivityReturnDetailBinding.
     */
    @Override
    protected void initView(ViewDataBinding dataBinding) {
        initView((ActivityReturnDetailBinding) dataBinding);
    }
    /**
     * Permission codes of the current user, read once in initView; the overlay and readDiscuss
     * both test this list for score_homework_return.
     */
    private List<String> acls;
    protected void initView(ActivityReturnDetailBinding dataBinding) {
        id = getIntent().getStringExtra("id");
        schoolId = getIntent().getStringExtra("schoolId");
        // Tapping the no-permission overlay opens the forbidden page for this school in the web
        // view.
        dataBinding.noPermission.setOnClickListener(v -> WebviewActivity.start(activity,"机构已过期",
                "/member/index/forbidden.html?school_id="+schoolId));
        DefaultDataSP sp = new DefaultDataSP(activity);
        acls=sp.getMyAcls(currentUser.getUid());
        // A null list counts as lacking the permission, so the overlay stays visible.
        if (acls != null && acls.contains("score_homework_return")){
            dataBinding.noPermission.setVisibility(View.GONE);
        }else{
            dataBinding.noPermission.setVisibility(View.VISIBLE);
        }
        returnModel = getModel(ReturnModel.class);
        toast = new AppToast(this);
        soundPlayer = SoundPlayer.getInstance(this);
        // Type code "0" marks a text comment; the image, sound and video dialogs post "1", "2" and
        // "3" with their upload result.
        inputTextDialog = new InputTextDialog(this, new InputTextDialog.Callback() {
            @Override
            public void onSend(String text) {
                returnModel.postDiscuss(schoolId, id, "0", text);
            }
        });
        // selectImage runs the permission check and picker in addImages; cancelUpload stops the
        // upload of the last picked image.
        inputImageDialog = new InputImageDialog(this, new InputImageDialog.Callback() {
            @Override
            public void selectImage() {
                addImages();
            }

            @Override
            public void cancelUpload() {
                ossUtil.cancel(uploadImagePath);
            }

            @Override
            public void reUpload() {
            }

            @Override
            public void onSend(String result) {
                returnModel.postDiscuss(schoolId, id, "1", result);
            }
        });
        inputVideoDialog = new InputVideoDialog(this, new InputVideoDialog.Callback() {
            @Override
            public void selectVideo() {
                addVideos();
            }

            @Override
            public void cancelUpload() {
            }

            @Override
            public void reUpload() {
            }

            @Override
            public void onSend(String result) {
                returnModel.postDiscuss(schoolId, id, "3", result);
            }
        });
        // Recording and stopping map to recodeSound and stopRecord, play maps to playSound, and
        // upload sends the current recordAudioFile to OSS.
        inputSoundDialog = new InputSoundWithUploadDialog(this, new InputSoundWithUploadDialog.Callback() {
            @Override
            public void recordeSound() {
                recodeSound();
            }

            @Override
            public void stopRecorde() {
                stopRecord();
            }

            @Override
            public void play() {
                playSound();
            }

            @Override
            public void stopPlay() {
                soundPlayer.stop();
            }

            @Override
            public void upload() {
                // With no recording there is nothing to send, so the tap is ignored.
                if (recordAudioFile != null) {
                    UploadInfo uploadInfo = new UploadInfo();
                    // Type 3 routes progress to the sound dialog in changeUploadInfo. Status 101
                    // is the state before any callback; the listener later sets 100 on success or
                    // 102 on failure.
                    uploadInfo.setType(3);
                    uploadInfo.setPath(recordAudioFile.getAbsolutePath());
                    // The current time in milliseconds serves as the upload id.
                    uploadInfo.setId(new Date().getTime());
                    uploadInfo.setStatus(101);
                    // The object key folder is "sound/" plus today's yyyyMMdd stamp.
                    ossUtil.uploadFile(uploadInfo.getPath(), "sound/" + dateFormat.format(new Date()), new MyOssUploadListener(uploadInfo));
                }
            }

            @Override
            public void cancelUpload() {
                if (recordAudioFile != null) {
                    ossUtil.cancel(recordAudioFile.getAbsolutePath());
                }
            }

            @Override
            public void onSend(String result) {
                returnModel.postDiscuss(schoolId, id, "2", result);
            }
        });
        // The score is sent as a string and the pass flag as "1" or "0"; for example, isGood true
        // with score 85 sends "85" and "1".
        inputCorrectDialog = new InputCorrectDialog(this, new InputCorrectDialog.Callback() {
            @Override
            public void send(boolean isGood, int score) {
                returnModel.score(schoolId, id, score + "", isGood ? "1" : "0");
            }
        });

        // Only completion is handled; it tells the sound dialog that playback has ended.
        soundPlayer.getPlayStatus().observe(this, playStatus -> {
            switch (playStatus) {
                case SoundPlayer.STATUS_COMPLETE:
                    inputSoundDialog.onPlayEnd();
                    break;
            }
        });
        // Videos and MIDI items show in three-column grids, and PicItemDecoration is given the
        // same column count so the spacing matches.
        dataBinding.videoList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.videoList.addItemDecoration(new PicItemDecoration(this, 3, 10, false));
        VideoListAdapter videoListAdapter = new VideoListAdapter(activity);
        dataBinding.videoList.setAdapter(videoListAdapter);
        dataBinding.midiList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.midiList.addItemDecoration(new PicItemDecoration(this, 3, 10, false));
        MidiListAdapter midiListAdapter = new MidiListAdapter(activity);
        dataBinding.midiList.setAdapter(midiListAdapter);
        dataBinding.discussList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.discussList.addItemDecoration(new LineItemDecoration(this, 10, true));
        CommentAdapter commentAdapter = new CommentAdapter(this);
        dataBinding.discussList.setAdapter(commentAdapter);
        // The detail response fills the whole page and also ends a pull-to-refresh, since the
        // refresh listener calls returnDetail.
        returnModel.schoolWorkReturnDetailData.observe(this, schoolWorkReturnDetail -> {
            dataBinding.refreshLayout.finishRefresh();
            SchoolWork schoolWork = schoolWorkReturnDetail.getHomework();
            if (schoolWork != null) {
                // Kept for toWorkDetail and studentReturns.
                schoolworkId = schoolWork.getId();
                dataBinding.workTitle.setText(schoolWork.getTitle());
                dataBinding.workTime.setText(schoolWork.getInputtime() + " 布置作业");
                dataBinding.studentNum.setText(schoolWork.getStudent_num() + "人");
                if (schoolWork.getUser() != null) {
                    dataBinding.workTeacherName.setText(schoolWork.getUser().getUsername());
                    ImageLoadUtil.load(dataBinding.workTeacherAvatar, schoolWork.getUser().getAvatar(), R.drawable.default_avatar);
                }
            }
            SchoolWorkReturn workReturn = schoolWorkReturnDetail.getRow();
            if (workReturn != null) {
                Student student = workReturn.getStudent();
                Teacher teacher = workReturn.getTeacher();
                // The return time string from the response is shown with a fixed suffix.
                dataBinding.returnTime.setText(workReturn.getInputtime() + " 提交还课");
                if (student != null) {
                    studentId = student.getUid();
                    dataBinding.studentName.setText(student.getUsername());
                    ImageLoadUtil.load(dataBinding.studentAvatar, student.getAvatar(), R.drawable.default_avatar);
                }
                // Lists are replaced only when present, so a null list keeps the previous items.
                // The section visibility below follows the adapter's size, not the response.
                if (workReturn.getVideos() != null) {
                    videoListAdapter.setNewInstance(workReturn.getVideos());
                }
                if (workReturn.getMidi_creation_lists() != null) {
                    midiListAdapter.setNewInstance(workReturn.getMidi_creation_lists());
                }
                if (videoListAdapter.getData().size() > 0) {
                    dataBinding.videoTitle.setVisibility(View.VISIBLE);
                    dataBinding.videoList.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.videoTitle.setVisibility(View.GONE);
                    dataBinding.videoList.setVisibility(View.GONE);
                }
                if (midiListAdapter.getData().size() > 0) {
                    dataBinding.midiTitle.setVisibility(View.VISIBLE);
                    dataBinding.midiList.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.midiTitle.setVisibility(View.GONE);
                    dataBinding.midiList.setVisibility(View.GONE);
                }
                // A score of "0" is read as not yet scored. Any other value, including null, takes
                // the scored branch.
                if (!"0".equals(workReturn.getScore()) ) {
                    if (teacher != null) {
                        dataBinding.discussTeacherName.setText(teacher.getUsername());
                        ImageLoadUtil.load(dataBinding.discussTeacherAvatar, teacher.getAvatar(), R.drawable.default_avatar);
                    }
                    // discuss_time is in seconds and Date wants milliseconds, so "1700000000"
                    // becomes 1700000000000.
                    long discussTime = Long.valueOf(workReturn.getDiscuss_time()) * 1000;
                    Date date = new Date(discussTime);
                    dataBinding.discussTime.setText(timeFormat.format(date) + " 评分");
                    ImageView statusImg = dataBinding.statusImg;
                    // Status "1" shows the pass icon and "0" the fail icon; any other value shows
                    // "--" and hides the icon.
                    if ("1".equals(workReturn.getStatus())) {
                        dataBinding.statusText.setText("已通过");
                        statusImg.setImageResource(R.drawable.img_line_ok);
                        statusImg.setVisibility(View.VISIBLE);
                    } else if ("0".equals(workReturn.getStatus())) {
                        dataBinding.statusText.setText("未通过");
                        statusImg.setImageResource(R.drawable.img_line_fail);
                        statusImg.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.statusText.setText("--");
                        statusImg.setVisibility(View.GONE);
                    }
                    dataBinding.score.setText(workReturn.getScore() + "分");
                    dataBinding.score.setVisibility(View.VISIBLE);
                } else {
                    // When nothing is scored yet, the signed-in user from UserDao fills the scorer
                    // slot, with a prompt to score instead of a time.
                    UserEntity currentUser = UserDao.getCurrentUser();
                    if (currentUser != null) {
                        dataBinding.discussTeacherName.setText(currentUser.getUname());
                        ImageLoadUtil.load(dataBinding.discussTeacherAvatar, currentUser.getAvatar(), R.drawable.default_avatar);
                    }
                    dataBinding.discussTime.setText("您还未对本次还课进行评分哦~");
                    dataBinding.statusText.setText("未评分");
                    dataBinding.statusImg.setImageResource(R.drawable.img_line_no_score);
                    dataBinding.statusImg.setVisibility(View.VISIBLE);
                    dataBinding.score.setVisibility(View.GONE);
                }
                // discuss_status "0" hides all three marks, "1" shows only the replied mark, and
                // "2" shows the read button and the no-reply mark. Any other value leaves them as
                // they were.
                switch (workReturn.getDiscuss_status()) {
                    case "0":
                        dataBinding.readBtn.setVisibility(View.GONE);
                        dataBinding.noReply.setVisibility(View.GONE);
                        dataBinding.replayed.setVisibility(View.GONE);
                        break;
                    case "1":
                        dataBinding.readBtn.setVisibility(View.GONE);
                        dataBinding.noReply.setVisibility(View.GONE);
                        dataBinding.replayed.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        dataBinding.readBtn.setVisibility(View.VISIBLE);
                        dataBinding.noReply.setVisibility(View.VISIBLE);
                        dataBinding.replayed.setVisibility(View.GONE);
                        break;
                }
            }
            // The total number of submissions is shown in the link to the return history.
            dataBinding.returnNum.setText("查看" + schoolWorkReturnDetail.getReturn_total() + "条提交记录");
            // Comments embedded in the detail replace the list, which matches a refresh back to
            // page 1.
            if (schoolWorkReturnDetail.getDiscuss_lists() != null) {
                dataBinding.commentNum.setText("（" + schoolWorkReturnDetail.getDiscuss_lists().getTotal() + "）");
                commentAdapter.setNewInstance(schoolWorkReturnDetail.getDiscuss_lists().getRows());
            }

        });
        // Code 0 means the discussion was marked read, so the marks switch to the same state as
        // discuss_status "1"; code 1 shows the server's message.
        returnModel.discussReadStatus.observe(this, status -> {
            switch (status.getCode()){
                case 0:
                    dataBinding.readBtn.setVisibility(View.GONE);
                    dataBinding.noReply.setVisibility(View.GONE);
                    dataBinding.replayed.setVisibility(View.VISIBLE);
                    toast.tip("已设为以阅读");
                    break;
                case 1:
                    toast.tip(status.getMessage());
                    break;
            }
        });
        // After a successful post the first page of comments is reloaded. The discussListData
        // observer treats page 1 as a replace, so the new comment appears without duplicates.
        returnModel.postDiscussStatus.observe(ReturnDetailActivity.this, status -> {
            switch (status.getCode()) {
                case 0:
                    returnModel.loadDiscuss(schoolId, id, 1);
                    toast.tip("发送成功");
                    break;
                case 1:
                    toast.tip("发送失败，" + status.getMessage());
                    break;
            }
        });
        // A failed score is told; a saved one shows with the next refresh.
        returnModel.scoreStatus.observe(this, status -> {
            if (status.getCode() == 1) {
                toast.tip("评分失败，" + status.getMessage());
            }
        });
        // Worked example with a total of 25 and pages of 10: page 1 gives 10, which is below 25,
        // so loading just finishes. Page 2 appends to reach 20. Page 3 appends 5 to reach 25, and
        // since 25 <= 25 the layout is told there is no more data.
        returnModel.discussListData.observe(ReturnDetailActivity.this, discussListPageData -> {
            boolean loadOver = false;
            if (discussListPageData != null && discussListPageData.getData() != null) {
                // Page 1 or lower replaces the list; later pages append to it.
                if (discussListPageData.getPage() <= 1) {
                    commentAdapter.setNewInstance(discussListPageData.getData().getRows());
                } else {
                    commentAdapter.addData(discussListPageData.getData().getRows());
                }
                page = discussListPageData.getPage();
                if (discussListPageData.getData().getTotal() <= commentAdapter.getData().size()) {
                    loadOver = true;
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Any other outcome, including a null response, only ends the loading indicator, so
            // load-more stays available.
            if (!loadOver) {
                dataBinding.refreshLayout.finishLoadMore();
            }
        });

        // setNoMoreData(false) turns load-more back on after an earlier
        // finishLoadMoreWithNoMoreData turned it off.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataBinding.refreshLayout.setNoMoreData(false);
            returnModel.returnDetail(schoolId, id);
        });
        // page is incremented before the request, so the first load-more after a refresh asks for
        // page 2.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            returnModel.loadDiscuss(schoolId, id, page);

        });
        // Initial load; the observers above are already registered, so the response is not missed.
        returnModel.returnDetail(schoolId, id);
        // The no-network view's retry reloads the detail.
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                returnModel.returnDetail(schoolId, id);
                return true;
            }
        });
        // Hands this activity to the binding's view variable.
        dataBinding.setView(this);

    }
    /**
     * Runs the same ACL test as the overlay. Without score_homework_return the forbidden page
     * opens instead of calling the model.
     */
    public void readDiscuss(){
        if (acls != null && acls.contains("score_homework_return")){
            returnModel.readDiscuss(id,schoolId);
        }else{
            WebviewActivity.start(activity,"机构已过期",
                    "/member/index/forbidden.html?school_id="+schoolId);
        }
    }

    public void inputText() {
        inputTextDialog.show();
    }

    public void inputSound() {
        inputSoundDialog.show();
    }

    public void inputImage() {
        inputImageDialog.show();
    }

    public void inputVideo() {
        inputVideoDialog.show();
    }

    public void correct() {
        inputCorrectDialog.show();
    }

    /**
     * schoolworkId stays null until the detail has loaded.
     */
    public void toWorkDetail() {
        SchoolWorkDetailActivity.start(activity, schoolId, schoolworkId);
    }

    /**
     * Opens the student's submission list only when CommonUtil.isAvailable accepts both ids, which
     * the detail response fills.
     */
    public void studentReturns() {
        if (CommonUtil.isAvailable(schoolworkId) && CommonUtil.isAvailable(studentId)) {
            StudentReturnsActivity.start(this, schoolId, schoolworkId, studentId);
        }
    }

    /**
     * EasyPermissions.hasPermissions is true only when all three are granted. Otherwise the app
     * asks with request code 1000, and onPermissionsGranted calls addImages again, which then
     * opens the picker.
     */
    public void addImages() {
        String[] perm = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perm)) {
            // Single-select picker with a camera option; its result returns to onActivityResult
            // with request code 101.
            ISListConfig config = new ISListConfig.Builder()
                    .needCamera(true)
                    .title("选择图片")
                    .titleBgColor(Color.parseColor("#FFFF722F"))
                    .rememberSelected(false)
                    .backResId(R.drawable.ic_back)
                    .multiSelect(false)
                    .statusBarColor(Color.parseColor("#FFFF722F"))
                    .build();
            ISNav.getInstance().toListActivity(this, config, 101);
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 1000, perm)
                            .setRationale("应用需要获取一些基本权限，才能上传视频")
                            .setPositiveButtonText("好的")
                            .setNegativeButtonText("取消")
                            .build());
        }
    }

    /**
     * Opens a system picker for any video type with request code 102. Missing storage permissions
     * are requested with code 1001, and the picker opens on grant.
     */
    public void addVideos() {
        String[] perm = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perm)) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 102);
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 1001, perm)
                            .setRationale("应用需要获取一些基本权限，才能上传视频")
                            .setPositiveButtonText("好的")
                            .setNegativeButtonText("取消")
                            .build());
        }
    }

    /**
     * Asks for the microphone with code 1002; on grant onPermissionsGranted calls back here, and
     * recording starts.
     */
    private void recodeSound() {
        String[] perm = {
                Manifest.permission.RECORD_AUDIO
        };
        if (EasyPermissions.hasPermissions(this, perm)) {
            startRecord();
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 1002, perm)
                            .setRationale("应用需要获取一些基本权限，才能上传视频")
                            .setPositiveButtonText("好的")
                            .setNegativeButtonText("取消")
                            .build());
        }
    }

    /**
     * MediaRecorder needs its source, format and encoder set, then the output file, then prepare
     * before start. This order follows the recorder's state rules.
     */
    private void startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Deletes the previous recording so only the newest one can be played or uploaded.
        if (recordAudioFile != null) {
            if (recordAudioFile.exists()) {
                recordAudioFile.delete();
                recordAudioFile = null;
            }
        }
        // The file is named by the current millisecond under the cache dir's recorde/sound folder;
        // parent folders are created first if missing.
        recordAudioFile = new File(getCacheDir(), "/recorde/sound/" + System.currentTimeMillis() + ".wav");
        if (!recordAudioFile.getParentFile().exists()) {
            recordAudioFile.getParentFile().mkdirs();
        }
        try {
            recordAudioFile.createNewFile();
            mMediaRecorder.setOutputFile(recordAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException e) {
            // On IOException the recorder is released and the empty file removed, so play and
            // upload find nothing.
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
            recordAudioFile.delete();
            recordAudioFile = null;
        }
    }

    /**
     * After stop, reset and release, the reference is dropped so the next recording starts with a fresh
     * recorder.
     */
    private void stopRecord() {
        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public void playSound() {
        if (recordAudioFile != null && recordAudioFile.exists()) {

            soundPlayer.play("file://" + recordAudioFile.getAbsolutePath());
        }

    }

    /**
     * Both branches build an UploadInfo in state 101 and attach a listener that reports back
     * through changeUploadInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 101 && data != null) {
                // The image picker returns the selected paths under "result".
                List<String> path = data.getStringArrayListExtra("result");
                for (int i = 0; i < path.size(); i++) {
                    String result = path.get(i);
                    UploadInfo uploadInfo = new UploadInfo();
                    uploadInfo.setType(1);
                    uploadInfo.setPath(result);
                    // Adding the index keeps the ids distinct within one batch; a time of 5000
                    // gives 5000 and 5001.
                    uploadInfo.setId(new Date().getTime() + i);
                    uploadInfo.setStatus(101);
                    ossUtil.uploadFile(uploadInfo.getPath(), "img/" + dateFormat.format(new Date()), new MyOssUploadListener(uploadInfo));
                    // Only the last path is kept, for the image dialog's cancel.
                    uploadImagePath = uploadInfo.getPath();
                }
            } else if (requestCode == 102 && data != null) {
                // Turns the content Uri from the picker into a file path for the video upload.
                String path = CommonFileUtils.getFileAbsolutePath(activity, data.getData());
                UploadInfo uploadInfo = new UploadInfo();
                uploadInfo.setType(2);
                uploadInfo.setPath(path);
                uploadInfo.setId(new Date().getTime());
                uploadInfo.setStatus(101);
                // Videos go through cosUtil instead of OSS; type 2 routes their progress to the
                // video dialog.
                cosUtil.uploadTencentVideo(uploadInfo.getPath(), new MyVideoPublishListener(uploadInfo));
                uploadVideoPath = uploadInfo.getPath();
            }
        }
        // The superclass still receives every result after this screen's request codes are
        // handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lifecycle calls are forwarded so the player pauses and resumes along with this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        soundPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        soundPlayer.onPause();
    }

    /**
     * MediaRecorder.stop can throw a RuntimeException, for example when nothing was recorded. It
     * is caught so that release still runs and the microphone is freed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        soundPlayer.onDestroy();
    }

    /**
     * Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Replays the action that asked, by request code: 1000 for images, 1001 for videos, 1002 for
     * recording. If only part of a set was granted, the replayed method checks again and asks
     * again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 1000:
                addImages();
                break;
            case 1001:
                addVideos();
                break;
            case 1002:
                recodeSound();
                break;
        }
    }

    /**
     * Any denial, whatever the request code, shows one failure toast, and the action is dropped.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        toast.fail("缺少权限，操作失败");
    }

    /**
     * Adapts OSS callbacks for one UploadInfo. Progress, success and both failure forms change
     * that same object and push it to its dialog, so the dialog always receives one instance per
     * upload.
     */
    class MyOssUploadListener implements OssUtil.Callback {
        private final UploadInfo uploadInfo;

        MyOssUploadListener(UploadInfo uploadInfo) {
            this.uploadInfo = uploadInfo;
        }

        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            uploadInfo.setProgress(currentSize);
            uploadInfo.setTotalSize(totalSize);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            // A null result leaves the status unchanged and sends no update.
            if (result != null) {
                uploadInfo.setStatus(100);
                // The public URL is the configured OSS endpoint, a slash and the object key, such
                // as "img/" plus the day stamp and the file part chosen by OssUtil.
                uploadInfo.setUrl(ConfigInfo.ossEndpoint() + "/" + request.getObjectKey());
                changeUploadInfo(uploadInfo);
            }

        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onFail(String err) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);

        }
    }

    /**
     * Adapts the video publish callbacks for one UploadInfo. On success it also stores the video
     * id and cover URL for the video dialog.
     */
    class MyVideoPublishListener implements CosUtil.Callback {
        private final UploadInfo uploadInfo;

        MyVideoPublishListener(UploadInfo uploadInfo) {
            this.uploadInfo = uploadInfo;
        }

        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            uploadInfo.setProgress(uploadBytes);
            uploadInfo.setTotalSize(totalBytes);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
            // A null result sends no update.
            if (txPublishResult != null) {
                // retCode 0 means success; any other code goes to onFail with the message and
                // marks the upload 102.
                if (txPublishResult.retCode == 0) {
                    uploadInfo.setFileId(txPublishResult.videoId);
                    uploadInfo.setUrl(txPublishResult.videoURL);
                    uploadInfo.setThumb(txPublishResult.coverURL);
                    uploadInfo.setStatus(100);
                    changeUploadInfo(uploadInfo);
                } else {
                    onFail(txPublishResult.descMsg);
                }
            }
        }

        @Override
        public void onFail(int code) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onFail(String err) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }
    }

    /**
     * runOnUiThread makes the dialog update run on the UI thread, whichever thread the upload
     * callback used. Type 1 goes to the image dialog, 2 to the video dialog and 3 to the sound
     * dialog; other types are ignored.
     */
    private void changeUploadInfo(UploadInfo uploadInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (uploadInfo.getType()) {
                    case 1:
                        inputImageDialog.setUploadInfo(uploadInfo);
                        break;
                    case 2:
                        inputVideoDialog.setUploadInfo(uploadInfo);
                        break;
                    case 3:
                        inputSoundDialog.setUploadInfo(uploadInfo);
                        break;
                }
            }
        });

    }

    /**
     * EventBus delivers the network status here, and it is passed to the no-network view.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        ((ActivityReturnDetailBinding) dataBinding).noNetwork.onStatus(event.getStatus());
    }
}
