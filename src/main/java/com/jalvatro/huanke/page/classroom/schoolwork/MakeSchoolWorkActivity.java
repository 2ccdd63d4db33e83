/*
 * Builds the screen for composing homework: a title, a description, attachments (images, videos,
 * sound recordings), selected courseware and MIDI items, and the students who receive it. When an
 * id extra is supplied, it loads an existing homework into the form. Each attachment goes into
 * uploadAdapter with status 101 and starts uploading at once, images and recordings through
 * ossUtil and videos through cosUtil; the listener classes move the item to 100 or 102 and push
 * the change to the UI thread. Courseware and MIDI picks arrive from web pages as EventBus events,
 * and students come from a class dialog followed by a student dialog. save() validates everything,
 * serialises it with Gson and posts it through SchoolWorkModel, whose saveStatus observer opens
 * the detail page on success.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.data.bean.Courseware;
import com.jalvatro.huanke.data.bean.FileInfo;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.RelationStudent;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.data.post.CoursewareData;
import com.jalvatro.huanke.data.post.FileData;
import com.jalvatro.huanke.data.post.StudentData;
import com.jalvatro.huanke.databinding.ActivityMakeSchoolworkBinding;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.dialog.common.InputSoundDialog;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.dialog.content.SelectClassesDialog;
import com.jalvatro.huanke.dialog.content.SelectStudentDialog;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.event.SelectCoursewareEvent;
import com.jalvatro.huanke.event.SelectMidiEvent;
import com.jalvatro.huanke.page.classroom.adapter.CoursewareSelectAdapter;
import com.jalvatro.huanke.page.classroom.adapter.MidiSelectAdapter;
import com.jalvatro.huanke.page.classroom.adapter.UploadAdapter;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.player.SoundPlayer;
import com.jalvatro.huanke.sdk.cos.CosUtil;
import com.jalvatro.huanke.sdk.cos.TXUGCPublishTypeDef;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;
import com.jalvatro.huanke.sdk.oss.OssUtil;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Implements EasyPermissions callbacks so that each permission-gated action can run again once
 * access is granted. Request codes 1000, 1001 and 1002 identify the action that asked; 101 and 102
 * identify activity results.
 */
public class MakeSchoolWorkActivity extends Hilt_MakeSchoolWorkActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Gives the date part of every upload object key, appended to "img/" or "sound/": the year, a
     * slash, then month and day digits.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MMdd");

    private UploadAdapter uploadAdapter;

    private SchoolWorkModel schoolWorkModel;

    private SoundPlayer soundPlayer;

    private DefaultDataSP defaultDataSP;

    /**
     * Both values come from the starting intent. A usable id switches initView into edit mode, and
     * the same id is passed to postSchoolWork; it is null when creating a new homework.
     */
    private String schoolId;
    private String id;

    private InputSoundDialog inputSoundDialog;

    /**
     * Created lazily by startRecord and set back to null after stop, release or failure, so a null
     * value means nothing is recording.
     */
    private MediaRecorder mMediaRecorder;

    /**
     * Holds only the latest recording: startRecord deletes the previous file, and a failed start
     * clears the field. The dialog's upload and play callbacks act only when it is non-null.
     */
    private File recordAudioFile;

    private CoursewareSelectAdapter coursewareSelectAdapter;

    private MidiSelectAdapter midiSelectAdapter;

    private SelectClassesDialog selectClassesDialog;

    /**
     * Maps a class id to the students picked in that class; a later pick for the same class
     * replaces its list. TreeMap iterates keys in sorted order, so save emits students grouped by
     * ascending class id.
     */
    private Map<String, List<Student>> selectedStudentMap = new TreeMap<>();

    private AppToast toast;

    @Inject
    protected CosUtil cosUtil;

    @Inject
    protected OssUtil ossUtil;

    /**
     * Opens the editor for a new homework; with no "id" extra, initView shows the current user and
     * loads nothing.
     */
    public static void start(Context context, String schoolId) {
        Intent starter = new Intent(context, MakeSchoolWorkActivity.class);
        starter.putExtra("schoolId", schoolId);
        context.startActivity(starter);
    }

    /**
     * Opens the editor on an existing homework; the id triggers the detail and student loads in
     * initView.
     */
    public static void start(Context context, String schoolId, String id) {
        Intent starter = new Intent(context, MakeSchoolWorkActivity.class);
        starter.putExtra("schoolId", schoolId);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_schoolwork;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivityMakeSchoolworkBinding) binding);
    }

    /**
     * Reads the extras first because the ACL check, dialogs and loads below all need schoolId and
     * id.
     */
    protected void initView(ActivityMakeSchoolworkBinding dataBinding) {
        schoolId = getIntent().getStringExtra("schoolId");
        id = getIntent().getStringExtra("id");
        toast = new AppToast(this);
        defaultDataSP = new DefaultDataSP(activity);

        List<String> myAcls = defaultDataSP.getMyAcls(currentUser.getUid());
        // Without the post_homework permission, this only opens the forbidden page on top of this
        // screen; setup continues either way.
        if (myAcls == null || !myAcls.contains("post_homework")) {
            WebviewActivity.start(activity, "机构已过期", "/member/index/forbidden.html?school_id=" + schoolId);
        }
        // Shows the MIDI entry only when the extra post_homework_with_midi permission is present;
        // a null ACL list hides it.
        if (myAcls != null && myAcls.contains("post_homework_with_midi")) {
            dataBinding.addMidi.setVisibility(View.VISIBLE);
        } else {
            dataBinding.addMidi.setVisibility(View.GONE);
        }

        UserEntity currentUser = UserDao.getCurrentUser();

        schoolWorkModel = getModel(SchoolWorkModel.class);

        soundPlayer = SoundPlayer.getInstance(this);

        uploadAdapter = new UploadAdapter(MakeSchoolWorkActivity.this);
        // Attachments show in a three-column grid, and the swipe and drag helper below works on
        // the same adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MakeSchoolWorkActivity.this, 3);
        dataBinding.resList.setLayoutManager(gridLayoutManager);
        dataBinding.resList.addItemDecoration(new PicItemDecoration(activity, 3, 14, true));
        dataBinding.resList.setAdapter(uploadAdapter);
        dataBinding.resList.setNestedScrollingEnabled(true);
        //拖拽/滑动删除
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new UploadInfoItemTouchCallback(uploadAdapter));
        itemTouchHelper.attachToRecyclerView(dataBinding.resList);

        // Handles the two buttons on an attachment cell: retry upload and delete.
        uploadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UploadInfo uploadInfo = (UploadInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.re_upload_btn:
                        // Retry covers only images (type 1) and sound (type 3), which go through
                        // ossUtil. The pending upload for the path is cancelled first, and status
                        // is reset to 101 before the new upload starts with a fresh listener. A
                        // video cell's retry button does nothing here.
                        if (uploadInfo.getType() == 1 || uploadInfo.getType() == 3) {
                            ossUtil.cancel(uploadInfo.getPath());
                            uploadInfo.setStatus(101);
                            ossUtil.uploadFile(uploadInfo.getPath(), (uploadInfo.getType() == 1 ? "img/" : "sound/")
                                    + dateFormat.format(new Date()), new MyOssUploadListener(uploadInfo));
                        }
                        break;
                    case R.id.del_btn:
                        // Removes by adapter position. showRes then hides the whole resource
                        // section once attachments, courseware and MIDI are all empty.
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        showRes();
                        break;
                }
            }
        });

        dataBinding.coursewareList.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.coursewareList.addItemDecoration(new PicItemDecoration(activity, 3, 12, true));
        // The true flag is passed to both select adapters, and their child clicks below act as
        // remove buttons.
        coursewareSelectAdapter = new CoursewareSelectAdapter(true, activity);
        dataBinding.coursewareList.setAdapter(coursewareSelectAdapter);
        //长按拖拽
        ItemTouchHelper touchHelper = new ItemTouchHelper(new CoursewareItemTouchCallback(coursewareSelectAdapter));
        touchHelper.attachToRecyclerView(dataBinding.coursewareList);

        dataBinding.midiList.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.midiList.addItemDecoration(new PicItemDecoration(activity, 3, 12, true));
        midiSelectAdapter = new MidiSelectAdapter(true, activity);
        dataBinding.midiList.setAdapter(midiSelectAdapter);
        //长按拖拽
        ItemTouchHelper midiTouchHelper = new ItemTouchHelper(new MidiItemTouchCallback(midiSelectAdapter));
        midiTouchHelper.attachToRecyclerView(dataBinding.midiList);

        // Both dialogs are built once and reused for every tap on an attachment.
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(activity);
        SoundPlayerDialog soundPlayerDialog = new SoundPlayerDialog(activity);
        uploadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UploadInfo uploadInfo = (UploadInfo) adapter.getData().get(position);
                // Only finished uploads (status 100) can be opened; cells still uploading (101) or
                // failed (102) ignore taps.
                if (uploadInfo.getStatus() != 100) return;
                switch (uploadInfo.getType()) {
                    case 1:
                        List<ImageInfo> imgs = new ArrayList<>();
                        ImageInfo i = new ImageInfo();
                        i.setUrl(uploadInfo.getUrl());
                        imgs.add(i);
                        imagePreviewDialog.show(imgs, 0);
                        break;
                    case 3:
                        // Sound plays from its uploaded URL, while video below opens by fileId,
                        // the id the video publish result provides.
                        if (CommonUtil.isAvailable(uploadInfo.getUrl()))
                            soundPlayerDialog.show(uploadInfo.getUrl());
                        else toast.tip("未知音频源");
                        break;
                    case 2:
                        if (CommonUtil.isAvailable(uploadInfo.getFileId()))
                            VideoPlayerActivity.start(MakeSchoolWorkActivity.this.activity, uploadInfo.getFileId());
                        else toast.tip("未知视频源");
                        break;
                }
            }
        });

        coursewareSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removes by object, not by index; when the list becomes empty, its title and grid
                // are hidden before showRes rechecks the outer section.
                Courseware courseware = (Courseware) adapter.getData().get(position);
                adapter.getData().remove(courseware);
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() <= 0) {
                    dataBinding.selectedCoursewareTitle.setVisibility(View.GONE);
                    dataBinding.coursewareList.setVisibility(View.GONE);
                }
                showRes();
            }
        });

        midiSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Midi midi = (Midi) adapter.getData().get(position);
                adapter.getData().remove(midi);
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() <= 0) {
                    dataBinding.selectedMidiTitle.setVisibility(View.GONE);
                    dataBinding.midiList.setVisibility(View.GONE);
                }
                showRes();
            }
        });

        midiSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Midi midi = (Midi) adapter.getData().get(position);
                // A tap on a MIDI cell opens its detail page, built from the school id and that
                // item's id.
                WebviewActivity.start(activity, "MIDI音乐", "/member/school_midi_s/detail.html?school_id=" + schoolId + "&id=" + midi.getId());
            }
        });

        // Connects the recording dialog's buttons to this activity's recorder and sound player;
        // stopPlay goes directly to the shared player.
        inputSoundDialog = new InputSoundDialog(this, new InputSoundDialog.Callback() {
            @Override
            public void recordeSound() {
                MakeSchoolWorkActivity.this.recodeSound();
            }

            @Override
            public void stopRecorde() {
                MakeSchoolWorkActivity.this.stopRecord();
            }

            @Override
            public void play() {
                MakeSchoolWorkActivity.this.playSound();
            }

            @Override
            public void stopPlay() {
                soundPlayer.stop();
            }

            @Override
            public void upload() {
                // A null file means nothing has been recorded or the last start failed, so the
                // button does nothing. Otherwise the recording becomes a type 3 item keyed by the
                // current time in milliseconds and is uploaded under "sound/".
                if (recordAudioFile != null) {
                    UploadInfo info = new UploadInfo();
                    info.setType(3);
                    info.setPath(recordAudioFile.getAbsolutePath());
                    info.setId(new Date().getTime());
                    info.setStatus(101);
                    uploadAdapter.addData(info);
                    ossUtil.uploadFile(info.getPath(), "sound/" + dateFormat.format(new Date()), new MyOssUploadListener(info));
                    // After addData the list is never empty, so this always reveals the resource
                    // section.
                    if (uploadAdapter.getData().size() > 0) {
                        dataBinding.resLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        dataBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the same 800 limit that save enforces; for example, 120 typed
                // characters show "120/800".
                if (s != null)
                    dataBinding.contentCount.setText(s.length() + "/800");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hands the activity to the layout binding as its view variable. The public action methods
        // below have no other caller in this class apart from the permission callbacks.
        dataBinding.setView(this);
        soundPlayer.getPlayStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Only the completion status is handled; it lets the recording dialog reset its
                // play control when playback ends.
                switch (status) {
                    case SoundPlayer.STATUS_COMPLETE:
                        inputSoundDialog.onPlayEnd();
                        break;
                }
            }
        });

        ClassRoomDataModel dataModel = getModel(ClassRoomDataModel.class);
        // Picking a class opens a student dialog for that class. That class's earlier selection
        // from selectedStudentMap is passed in as the starting selection.
        selectClassesDialog = new SelectClassesDialog(this, dataModel, new SelectClassesDialog.Callback() {
            @Override
            public void onSelect(Classes classes) {
                new SelectStudentDialog(activity, dataModel, new SelectStudentDialog.Callback() {
                    @Override
                    public void onSelect(String classId, List<Student> selectedStudent) {
                        // After storing the class's list, the count is summed across all classes;
                        // for example, 3 students in one class and 2 in another show "5人".
                        selectedStudentMap.put(classId, selectedStudent);
                        int selectNum = 0;
                        for (String schoolClassId : selectedStudentMap.keySet()) {
                            List<Student> students = selectedStudentMap.get(schoolClassId);
                            if (students != null)
                                selectNum += students.size();
                        }
                        dataBinding.selectedNum.setText(selectNum + "人");
                    }
                }, schoolId, classes.getId(), selectedStudentMap.get(classes.getId())).show();
            }
        }, schoolId);

        // Edit mode: both observers are attached before the loads are started, so the results land
        // in the form.
        if (CommonUtil.isAvailable(id)) {
            schoolWorkModel.schoolWorkData.observe(this, new Observer<SchoolWork>() {
                @Override
                public void onChanged(SchoolWork schoolWork) {
                    if (schoolWork.getUser() != null) {
                        ImageLoadUtil.load(dataBinding.avatar, schoolWork.getUser().getAvatar(), R.drawable.default_avatar);
                        dataBinding.userName.setText(schoolWork.getUser().getUsername());
                    }
                    dataBinding.title.setText(schoolWork.getTitle());
                    dataBinding.content.setText(schoolWork.getDescription());
                    List<UploadInfo> fileInfoList = new ArrayList<>();
                    // The adapter is replaced only when the homework has files; with none, it
                    // keeps whatever it already holds.
                    if (schoolWork.getFiles() != null && schoolWork.getFiles().size() > 0) {
                        for (FileInfo file : schoolWork.getFiles()) {
                            UploadInfo info = new UploadInfo();
                            info.setStatus(100);
                            // Server file types map to local types: "1" becomes image (1) with
                            // URL, "3" becomes video (2) with fileId and thumbnail, and "2"
                            // becomes sound (3) with URL. Any other type still adds an entry with
                            // default fields and status 100.
                            switch (file.getType()) {
                                case "1":
                                    info.setType(1);
                                    info.setUrl(file.getContent());
                                    break;
                                case "3":
                                    info.setType(2);
                                    info.setFileId(file.getContent());
                                    info.setThumb(file.getThumb());
                                    break;
                                case "2":
                                    info.setType(3);
                                    info.setUrl(file.getContent());
                                    break;
                            }
                            fileInfoList.add(info);
                        }
                        if (fileInfoList.size() > 0) {
                            dataBinding.resLayout.setVisibility(View.VISIBLE);
                        }
                        uploadAdapter.setNewInstance(fileInfoList);
                    }

                    if (schoolWork.getCoursewares() != null) {
                        if (schoolWork.getCoursewares().getRows() != null) {
                            coursewareSelectAdapter.setNewInstance(schoolWork.getCoursewares().getRows());
                        }
                        // The courseware section is shown from the server total, not from the
                        // number of rows received.
                        if (schoolWork.getCoursewares().getTotal() > 0) {
                            dataBinding.resLayout.setVisibility(View.VISIBLE);
                            dataBinding.coursewareList.setVisibility(View.VISIBLE);
                            dataBinding.selectedCoursewareTitle.setVisibility(View.VISIBLE);
                        }

                    }
                    if (schoolWork.getMidis() != null) {
                        if (schoolWork.getMidis().getRows() != null) {
                            midiSelectAdapter.setNewInstance(schoolWork.getMidis().getRows());
                        }
                        if (schoolWork.getMidis().getTotal() > 0) {
                            dataBinding.resLayout.setVisibility(View.VISIBLE);
                            dataBinding.selectedMidiTitle.setVisibility(View.VISIBLE);
                            dataBinding.midiList.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            schoolWorkModel.schoolWorkStudentData.observe(this, new Observer<SchoolWorkStudent>() {
                @Override
                public void onChanged(SchoolWorkStudent schoolWorkStudent) {
                    // Rebuilds selectedStudentMap from the server's relations, grouped by class
                    // id, so save resubmits the same students unless the dialogs change them. The
                    // label shows the server total as a bare number.
                    if (schoolWorkStudent.getStudents() != null) {
                        dataBinding.selectedNum.setText(schoolWorkStudent.getStudents().getTotal() + "");
                        for (RelationStudent relationStudent : schoolWorkStudent.getStudents().getRows()) {
                            if (relationStudent != null) {
                                String selectClassId = relationStudent.getSchool_class_id();
                                Student student = relationStudent.getUser();
                                // Appends to the class's list when one exists; otherwise it starts
                                // a new list for that class.
                                if (selectedStudentMap.get(selectClassId) != null)
                                    selectedStudentMap.get(selectClassId).add(student);
                                else {
                                    List<Student> students = new ArrayList<>();
                                    students.add(student);
                                    selectedStudentMap.put(selectClassId, students);
                                }

                            }
                        }
                    }
                }
            });
            // Students are requested before the detail; each result is handled by its own
            // observer, so the order of arrival does not matter.
            schoolWorkModel.loadRelationStudent(schoolId, id);
            schoolWorkModel.schoolWorkDetail(schoolId, id);
        } else if (currentUser != null) {
            dataBinding.userName.setText(currentUser.getUname());
            ImageLoadUtil.load(dataBinding.avatar, currentUser.getAvatar(), R.drawable.default_avatar);
        }

        School school = defaultDataSP.getMyCurrentSchool(currentUser.getUid());
        if (school != null)
            dataBinding.schoolName.setText(school.getTitle());

        // Code 0 means saved: the payload is used as the homework id for the detail page, and this
        // screen finishes. Code 1 shows the server message. Other codes are ignored.
        schoolWorkModel.saveStatus.observe(this, new Observer<Status<String>>() {
            @Override
            public void onChanged(Status<String> saveStatus) {
                switch (saveStatus.getCode()) {
                    case 0:
                        toast.tip("保存成功");
                        SchoolWorkDetailActivity.start(activity, schoolId, saveStatus.getData());
                        MakeSchoolWorkActivity.this.finish();
                        break;
                    case 1:
                        toast.tip("保存失败:" + saveStatus.getMessage());
                        break;
                }
            }
        });

        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                return true;
            }
        });
    }

    /**
     * Keeps the outer resource section visible while any of the three lists has items, and hides
     * it when all three are empty.
     */
    private void showRes() {
        if (uploadAdapter.getData().size() <= 0 && coursewareSelectAdapter.getData().size() <= 0 && midiSelectAdapter.getData().size() <= 0) {
            ((ActivityMakeSchoolworkBinding) dataBinding).resLayout.setVisibility(View.GONE);
        } else {
            ((ActivityMakeSchoolworkBinding) dataBinding).resLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tracks one image or sound upload through ossUtil. Every callback updates the same UploadInfo
     * instance that sits in uploadAdapter, and changeUploadInfo redraws it on the UI thread.
     */
    class MyOssUploadListener implements OssUtil.Callback {
        private final UploadInfo uploadInfo;

        MyOssUploadListener(UploadInfo info) {
            uploadInfo = info;
        }

        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            // Progress is stored as raw byte counts; for example, 512000 of 1024000 bytes means
            // half done.
            uploadInfo.setProgress(currentSize);
            uploadInfo.setTotalSize(totalSize);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            // A null result leaves the item at 101, so the cell neither completes nor offers retry
            // through this callback.
            if (result != null) {
                uploadInfo.setStatus(100);
                // The public URL is the bucket's domain followed by the object key used for the
                // upload.
                uploadInfo.setUrl(ConfigInfo.ossEndpoint() + "/" + request.getObjectKey());
                changeUploadInfo(uploadInfo);
            }
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            // Both failure paths set 102, which save treats as blocking until the item is retried
            // or deleted.
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onFail(String msg) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }
    }

    /**
     * Tracks one video upload through cosUtil. On success it stores the video id, the URL and the
     * cover image; the video id is what save sends as the file content.
     */
    class MyVideoPublishListener implements CosUtil.Callback {
        private final UploadInfo uploadInfo;

        MyVideoPublishListener(UploadInfo info) {
            uploadInfo = info;
        }

        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            uploadInfo.setProgress(uploadBytes);
            uploadInfo.setTotalSize(totalBytes);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            if (result != null) {
                // A retCode of 0 means published. Any other code goes to onFail(String) with the
                // result's message and marks the item 102. A null result changes nothing.
                if (result.retCode == 0) {
                    uploadInfo.setFileId(result.videoId);
                    uploadInfo.setUrl(result.videoURL);
                    uploadInfo.setThumb(result.coverURL);
                    uploadInfo.setStatus(100);
                    changeUploadInfo(uploadInfo);
                } else {
                    onFail(result.descMsg);
                }
            }
        }

        @Override
        public void onFail(int code) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }

        @Override
        public void onFail(String msg) {
            uploadInfo.setStatus(102);
            changeUploadInfo(uploadInfo);
        }
    }

    /**
     * Checks are ordered: title present, title length, description length, at least one student,
     * then every attachment finished. The first failing check shows a toast and returns before
     * anything is posted.
     */
    public void save() {
        String title = ((ActivityMakeSchoolworkBinding) dataBinding).title.getText().toString();
        if (!CommonUtil.isAvailable(title)) {
            toast.tip("请填写标题");
            return;
        }
        // The limit is counted in Java chars; a 51-character title is rejected, while a
        // 50-character one passes.
        if (title.length() > 50) {
            toast.tip("请输入50字以内的标题");
            return;
        }

        String content = ((ActivityMakeSchoolworkBinding) dataBinding).content.getText().toString();
        // The description may be empty; only text over 800 characters is refused.
        if (CommonUtil.isAvailable(content) && content.length() > 800) {
            toast.tip("请输入800字以内的作业描述");
            return;
        }

        // Flattens the map into one entry per student per class, so a student picked in two
        // classes is sent twice, once with each class id.
        List<StudentData> studentDataList = new ArrayList<>();
        for (String selectClassId : selectedStudentMap.keySet()) {
            List<Student> students = selectedStudentMap.get(selectClassId);
            if (students != null && students.size() > 0) {
                for (Student student : students) {
                    StudentData studentData = new StudentData();
                    studentData.setUid(student.getUid());
                    studentData.setSchool_class_id(selectClassId);
                    studentDataList.add(studentData);
                }
            }
        }

        if (studentDataList.size() <= 0) {
            toast.tip("选择班级/学员");
            return;
        }

        List<FileData> fileList = new ArrayList<>();
        //已上传的文件
        if (uploadAdapter.getData() != null && uploadAdapter.getData().size() > 0) {
            List<UploadInfo> uploadInfos = uploadAdapter.getData();
            for (UploadInfo info : uploadInfos) {
                if (info.getStatus() != 100) {
                    toast.tip("文件上传中,或上传失败");
                    return;
                }
                FileData fileData = new FileData();
                // Reverses the mapping used when loading: image 1 becomes "1" with URL, video 2
                // becomes "3" with fileId, and sound 3 becomes "2" with URL.
                switch (info.getType()) {
                    case 1:
                        fileData.setType("1");
                        fileData.setContent(info.getUrl());
                        break;
                    case 2:
                        fileData.setType("3");
                        fileData.setContent(info.getFileId());
                        break;
                    case 3:
                        fileData.setType("2");
                        fileData.setContent(info.getUrl());
                        break;
                }
                fileList.add(fileData);
            }
        }

        Gson gson = new Gson();
        // Files are sent as null when there are none, whereas courseware, MIDI and students are
        // always serialised, so an empty courseware or MIDI list is sent as "[]".
        String files = null;
        if (fileList.size() > 0) {
            files = gson.toJson(fileList);
        }

        List<CoursewareData> coursewareDataList = new ArrayList<>();
        for (Courseware courseware : coursewareSelectAdapter.getData()) {
            CoursewareData coursewareData = new CoursewareData();
            coursewareData.setId(courseware.getId());
            coursewareData.setModelid(courseware.getModleid());
            coursewareDataList.add(coursewareData);
        }

        List<CoursewareData> midiDataList = new ArrayList<>();
        for (Midi midi : midiSelectAdapter.getData()) {
            CoursewareData coursewareData = new CoursewareData();
            coursewareData.setId(midi.getId());
            coursewareData.setModelid(midi.getModelid());
            midiDataList.add(coursewareData);
        }

        // A null id lets the model create a new homework; a loaded id targets the existing one.
        // The outcome arrives through the saveStatus observer.
        schoolWorkModel.postSchoolWork(schoolId, title, content,
                files,
                gson.toJson(coursewareDataList),
                gson.toJson(midiDataList),
                gson.toJson(studentDataList), id);
    }

    public void selectClasses() {
        selectClassesDialog.show();
    }

    public void addImages() {
        // The image picker needs the camera as well as storage, because it is opened with a camera
        // option.
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Opens a single-select picker with a camera entry; the chosen paths return to
            // onActivityResult under request code 101.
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
            // Request code 1000 makes onPermissionsGranted call addImages again, so the picker
            // opens right after access is given.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1000, perms)
                    .setRationale("应用需要获取一些基本权限，才能上传视频")
                    .setPositiveButtonText("好的")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    public void addVideos() {
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Uses the system content picker for any video type; the result returns under request code
        // 102.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 102);
        } else {
            // Request code 1001 makes onPermissionsGranted call addVideos again after access is
            // given.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1001, perms)
                    .setRationale("应用需要获取一些基本权限，才能上传视频")
                    .setPositiveButtonText("好的")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    public void addSound() {
        inputSoundDialog.show();
    }

    public void addCourseware() {
        // Groups the already chosen courseware ids by their model id and passes them to the web
        // page as JSON; for example, ids "a" and "b" under model "m" become {"m":["a","b"]}.
        Map<String, List<String>> selectCourseware = new HashMap<>();
        for (Courseware courseware : coursewareSelectAdapter.getData()) {
            if (selectCourseware.get(courseware.getModleid()) != null) {
                selectCourseware.get(courseware.getModleid()).add(courseware.getId());
            } else {
                List<String> ids = new ArrayList<>();
                ids.add(courseware.getId());
                selectCourseware.put(courseware.getModleid(), ids);
            }
        }
        WebviewActivity.start(activity, "添加课件",
                "/member/school_courseware/recent.html?modelid=30&school_id=" + schoolId,
                new Gson().toJson(selectCourseware), null);
    }

    public void addMidi() {
        // The cap is checked only before the picker opens: with 5 items it opens, and with 6 it
        // shows the limit toast.
        if (midiSelectAdapter.getData().size() < 6) {
            StringBuilder selectMidi = new StringBuilder("");
            // Joins the chosen ids with commas and no trailing comma; for example, ids 4, 7 and 9
            // give "4,7,9".
            for (int i = 0; i < midiSelectAdapter.getData().size(); i++) {
                Midi midi = midiSelectAdapter.getData().get(i);
                if (i < midiSelectAdapter.getData().size() - 1) {
                    selectMidi.append(midi.getId() + ",");
                } else {
                    selectMidi.append(midi.getId());
                }
            }
            WebviewActivity.start(activity, "选择MIDI音乐",
                    "/member/school_midi_s/recent.html?school_id=" + schoolId,
                    null, selectMidi.toString());
        } else {
            toast.tip("最多添加6个MIDI音乐");
        }
    }

    /**
     * Recording needs only the microphone; with permission it starts immediately, otherwise
     * request 1002 starts it from onPermissionsGranted.
     */
    private void recodeSound() {
        String[] perms = {
                Manifest.permission.RECORD_AUDIO
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            startRecord();
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1002, perms)
                    .setRationale("应用需要获取一些基本权限，才能上传视频")
                    .setPositiveButtonText("好的")
                    .setNegativeButtonText("取消")
                    .build());
        }
    }

    /**
     * Reuses an existing recorder or creates one, then sets the source, format and encoder. Those
     * calls come before setOutputFile and prepare, as MediaRecorder requires.
     */
    private void startRecord() {
        if (mMediaRecorder == null) mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//从麦克风录制声音
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//输出的格式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//指定音频编码

        // Discards the previous recording so that only the newest file can be played or uploaded.
        if (recordAudioFile != null && recordAudioFile.exists()) {
            recordAudioFile.delete();
            recordAudioFile = null;
        }
        // The name is the current time in milliseconds. File(parent, child) joins the
        // leading-slash child under the cache directory, and the parent folders are created if
        // they are missing.
        recordAudioFile = new File(getCacheDir(), "/recorde/sound/" + System.currentTimeMillis() + ".wav");
        if (!recordAudioFile.getParentFile().exists()) {
            recordAudioFile.getParentFile().mkdirs();
        }
        // On an IOException the recorder is released and the file is discarded, so nothing is
        // left to play or upload.
        try {
            recordAudioFile.createNewFile();
            mMediaRecorder.setOutputFile(recordAudioFile.getAbsolutePath());//指定输出路径
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaRecorder.release();
            mMediaRecorder = null;
            recordAudioFile.delete();
            recordAudioFile = null;
            toast.fail("录音失败");
        }
    }

    /**
     * The recorder is reset, released and dropped, so the next startRecord() builds a fresh MediaRecorder
     * and configures it again.
     */
    private void stopRecord() {
        // Does nothing when no recorder exists, for example after a failed start or a second stop.
        if (mMediaRecorder != null) {
            // 停止录音
            mMediaRecorder.stop();
            // 释放资源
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

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Cancelled pickers are ignored, but the call still reaches super at the end.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101 && data != null) {
                // The image picker returns its paths under "result". Ids add the loop index to one
                // timestamp, so three images get t, t+1 and t+2 and stay distinct within a batch.
                ArrayList<String> pathList = data.getStringArrayListExtra("result");
                for (int i = 0; i < pathList.size(); i++) {
                    String path = pathList.get(i);
                    UploadInfo info = new UploadInfo();
                    info.setType(1);
                    info.setPath(path);
                    info.setId(new Date().getTime() + i);
                    info.setStatus(101);
                    uploadAdapter.addData(info);
                    ossUtil.uploadFile(info.getPath(), "img/" + dateFormat.format(new Date()), new MyOssUploadListener(info));
                }
            } else if (requestCode == 102 && data != null) {
                // Converts the picker's content URI to a file path, adds a type 2 item at 101, and
                // publishes it through cosUtil's video upload.
                String path = CommonFileUtils.getFileAbsolutePath(activity, data.getData());
                UploadInfo info = new UploadInfo();
                info.setType(2);
                info.setPath(path);
                info.setId(new Date().getTime());
                info.setStatus(101);
                uploadAdapter.addData(info);
                cosUtil.uploadTencentVideo(info.getPath(), new MyVideoPublishListener(info));
            }
            // Reveals the resource section once there is at least one attachment.
            if (((ActivityMakeSchoolworkBinding) dataBinding).resLayout.getVisibility() == View.GONE && uploadAdapter.getData().size() > 0) {
                ((ActivityMakeSchoolworkBinding) dataBinding).resLayout.setVisibility(View.VISIBLE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the lifecycle on to the shared sound player so playback follows the activity's
        // foreground state.
        soundPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        soundPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a recorder that may still be running when the screen closes; stopRecord is not
        // called here.
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        soundPlayer.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Re-runs the action that asked for access: 1000 for images, 1001 for videos and 1002 for
        // recording.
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

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial, for any request code, shows the same failure toast and nothing else.
        toast.fail("缺少权限，操作失败");
    }

    /**
     * Upload callbacks may arrive off the main thread, so the adapter update is posted to the UI
     * thread. The adapter matches the changed item through the UploadInfo passed in.
     */
    private void changeUploadInfo(UploadInfo uploadInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                uploadAdapter.update(uploadInfo);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        ((ActivityMakeSchoolworkBinding) dataBinding).noNetwork.onStatus(event.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCourseware(SelectCoursewareEvent event) {
        // Appends the courseware returned from the web picker, then shows its title and grid
        // together with the outer section.
        if (event != null && event.getCoursewares() != null) {
            coursewareSelectAdapter.addData(event.getCoursewares());
            showRes();
            if (coursewareSelectAdapter.getData().size() > 0) {
                ((ActivityMakeSchoolworkBinding) dataBinding).coursewareList.setVisibility(View.VISIBLE);
                ((ActivityMakeSchoolworkBinding) dataBinding).selectedCoursewareTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectMidiEvent(SelectMidiEvent event) {
        // Appends the MIDI items returned from the web picker and reveals their title and grid;
        // the six-item cap in addMidi is not checked here.
        if (event != null && event.getMidis() != null) {
            midiSelectAdapter.addData(event.getMidis());
            showRes();
            if (midiSelectAdapter.getData().size() > 0) {
                ((ActivityMakeSchoolworkBinding) dataBinding).selectedMidiTitle.setVisibility(View.VISIBLE);
                ((ActivityMakeSchoolworkBinding) dataBinding).midiList.setVisibility(View.VISIBLE);
            }
        }
    }
}
