/*
 * Shows one homework assignment and its linked students, and opens related screens from its items
 * and action buttons. initView reads the school and assignment ids from the launching intent and
 * sets up three grids (attached files, coursewares, MIDI pieces) and a wrapping student list. It
 * then subscribes to two SchoolWorkModel LiveData streams and fires both requests. The detail
 * observer fills the header, counts and grids, and keeps the latest SchoolWork in mySchoolWork,
 * which toReturn, toStudent and the return action need before they do anything. The no-network
 * view's refresh repeats the same two requests.
 */
package com.jalvatro.huanke.page.classroom.schoolwork;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.FileInfo;
import com.jalvatro.huanke.data.bean.ImageInfo;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkStudent;
import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.databinding.ActivitySchoolworkDetailBinding;
import com.jalvatro.huanke.dialog.common.ImagePreviewDialog;
import com.jalvatro.huanke.dialog.common.ShareDialog;
import com.jalvatro.huanke.dialog.common.SoundPlayerDialog;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.CoursewareSelectAdapter;
import com.jalvatro.huanke.page.classroom.adapter.MidiSelectAdapter;
import com.jalvatro.huanke.page.classroom.adapter.RelationStudentAdapter;
import com.jalvatro.huanke.page.classroom.adapter.UploadAdapter;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.SchoolWorkReturnActivity;
import com.jalvatro.huanke.page.player.VideoPlayerActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sp.DefaultDataSP;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SchoolWorkDetailActivity extends Hilt_SchoolWorkDetailActivity {
    private DefaultDataSP sp;
    private AppToast toast;
    private String schoolId;
    private String id;
    /**
     * The action view currently marked selected; doAction clears it before selecting the tapped
     * one, so only one action shows as selected at a time.
     */
    private View currentView;
    private UploadAdapter filesAdapter;
    private CoursewareSelectAdapter coursewareSelectAdapter;
    private MidiSelectAdapter midiSelectAdapter;
    /**
     * Latest assignment delivered by the detail observer; it is null until the first successful
     * load, and every navigation method checks it before use.
     */
    private SchoolWork mySchoolWork;

    /**
     * Packs both ids as extras under the keys "id" and "schoolId", which initView reads back.
     */
    public static void start(Context context, String schoolId, String id) {
        Intent starter = new Intent(context, SchoolWorkDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("schoolId", schoolId);

        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schoolwork_detail;
    }

    @Override
    protected void initView(ActivitySchoolworkDetailBinding dataBinding) {
        // Both ids come from the extras set by start, and the same pair is reused for every
        // request on this screen, including retries.
        id = getIntent().getStringExtra("id");
        schoolId = getIntent().getStringExtra("schoolId");
        sp = new DefaultDataSP(activity);
        SchoolWorkModel schoolWorkModel = getModel(SchoolWorkModel.class);
        toast = new AppToast(activity);
        // One preview dialog and one sound dialog are created up front and reused by every file
        // click.
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(activity);
        SoundPlayerDialog soundPlayerDialog = new SoundPlayerDialog(activity);
        dataBinding.resList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.resList.addItemDecoration(new PicItemDecoration(activity, 3, 16, true));
        filesAdapter = new UploadAdapter(this);
        filesAdapter.setCanDel(false);
        filesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dispatches on the UploadInfo type set in the detail observer: 1 opens the image
                // previewer, 2 plays a video by file id and 3 plays audio by URL; any other type
                // matches no case and does nothing.
                UploadInfo data = (UploadInfo) adapter.getData().get(position);
                switch (data.getType()) {
                    case 1:
                        // The previewer takes a list and a start index, so a single image is
                        // wrapped in a one-element list and shown from index 0.
                        List<ImageInfo> imgs = new ArrayList<>();
                        ImageInfo info = new ImageInfo();
                        info.setUrl(data.getUrl());
                        imgs.add(info);
                        imagePreviewDialog.show(imgs, 0);
                        break;
                    case 2:
                        // When CommonUtil.isAvailable rejects the file id, a tip is shown instead
                        // of opening the player; the audio case below checks its URL the same way.
                        if (CommonUtil.isAvailable(data.getFileId())) {
                            VideoPlayerActivity.start(activity, data.getFileId());
                        } else {
                            toast.tip("未知视频源");
                        }
                        break;
                    case 3:
                        if (CommonUtil.isAvailable(data.getUrl())) {
                            soundPlayerDialog.show(data.getUrl());
                        } else {
                            toast.tip("未知音频源");
                        }
                        break;
                }
            }

        });
        dataBinding.resList.setAdapter(filesAdapter);
        dataBinding.coursewareList.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.coursewareList.addItemDecoration(new PicItemDecoration(activity, 3, 12, true));
        coursewareSelectAdapter = new CoursewareSelectAdapter(false, activity);
        dataBinding.coursewareList.setAdapter(coursewareSelectAdapter);
        dataBinding.midiList.setLayoutManager(new GridLayoutManager(activity, 3));
        dataBinding.midiList.addItemDecoration(new PicItemDecoration(activity, 3, 12, true));
        midiSelectAdapter = new MidiSelectAdapter(false, activity);
        dataBinding.midiList.setAdapter(midiSelectAdapter);
        midiSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Midi data = (Midi) adapter.getData().get(position);
                // Opens the MIDI detail page in a web view with the school and piece ids as query
                // parameters; for school id 7 and piece id 42 the path ends in
                // detail.html?school_id=7&id=42.
                WebviewActivity.start(activity, "MIDI音乐", "/member/school_midi_s/detail.html?school_id=" + schoolId + "&id=" + data.getId());
            }
        });
        // Wraps whatever params a child view arrives with in FlexboxLayoutManager.LayoutParams, so
        // children laid out by this manager carry the flex params type rather than a plain
        // RecyclerView one.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity) {
            @Override
            public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
                return new FlexboxLayoutManager.LayoutParams(lp);
            }
        };
        // Row direction with wrapping and start alignment lays students out left to right and
        // starts a new line when a row is full.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.studentList.setLayoutManager(flexboxLayoutManager);
        RelationStudentAdapter relationStudentAdapter = new RelationStudentAdapter(this);
        dataBinding.studentList.setAdapter(relationStudentAdapter);

        schoolWorkModel.schoolWorkData.observe(this, new Observer<SchoolWork>() {
            @Override
            public void onChanged(SchoolWork schoolWork) {
                // Stores the assignment first so the navigation methods can use it. The avatar and
                // name are skipped when the assignment carries no user, while the time, title,
                // description and counts are always filled.
                mySchoolWork = schoolWork;
                if (schoolWork.getUser() != null) {
                    ImageLoadUtil.load(dataBinding.avatar, schoolWork.getUser().getAvatar(), R.drawable.default_avatar);
                    dataBinding.userName.setText(schoolWork.getUser().getUsername());
                }
                dataBinding.time.setText(mySchoolWork.getInputtime() + " 布置作业");
                dataBinding.title.setText(schoolWork.getTitle());
                dataBinding.content.setText(schoolWork.getDescription());

                dataBinding.homeworkReturnNum.setText("全部 " + schoolWork.getReturn_total());
                dataBinding.homeworkPassNum.setText("待评分 " + schoolWork.getHomework_return_num());
                dataBinding.homeworkDiscussNum.setText("待回复 " + schoolWork.getHomework_discuss_num());
                // Converts each FileInfo into an UploadInfo whose type matches the click handler
                // above. File type "1" becomes image type 1 with its content as URL, "2" becomes
                // audio type 3 with its content as URL, and "3" becomes video type 2 with its
                // content as file id plus a thumbnail. For example, a "2" file ends up played by
                // the sound dialog. A file of any other type is still added, with only its status
                // set.
                List<UploadInfo> files = new ArrayList<>();
                if (schoolWork.getFiles() != null && schoolWork.getFiles().size() > 0) {
                    for (FileInfo f : schoolWork.getFiles()) {
                        UploadInfo uploadInfo = new UploadInfo();
                        uploadInfo.setStatus(100);
                        switch (f.getType()) {
                            case "1":
                                uploadInfo.setType(1);
                                uploadInfo.setUrl((f.getContent()));
                                break;
                            case "2":
                                uploadInfo.setType(3);
                                uploadInfo.setUrl(f.getContent());
                                break;
                            case "3":
                                uploadInfo.setType(2);
                                uploadInfo.setFileId(f.getContent());
                                uploadInfo.setThumb(f.getThumb());
                                break;
                        }
                        files.add(uploadInfo);
                    }
                    // The adapter is replaced only when at least one file arrived; with a null or
                    // empty list it keeps whatever items it already held.
                    filesAdapter.setNewInstance(files);
                }

                // Rows and visibility are handled separately: rows are loaded whenever present,
                // but the list and its title are made visible only when the reported total is
                // above zero, and nothing here hides them again.
                if (schoolWork.getCoursewares() != null) {
                    if (schoolWork.getCoursewares().getRows() != null) {
                        coursewareSelectAdapter.setNewInstance(schoolWork.getCoursewares().getRows());
                    }
                    if (schoolWork.getCoursewares().getTotal() > 0) {
                        dataBinding.coursewareList.setVisibility(View.VISIBLE);
                        dataBinding.selectedCoursewareTitle.setVisibility(View.VISIBLE);
                    }
                }
                // MIDI pieces follow the same rule as coursewares: rows load when present, and
                // visibility depends on a positive total.
                if (schoolWork.getMidis() != null) {
                    if (schoolWork.getMidis().getRows() != null) {
                        midiSelectAdapter.setNewInstance(schoolWork.getMidis().getRows());
                    }
                    if (schoolWork.getMidis().getTotal() > 0) {
                        dataBinding.selectedMidiTitle.setVisibility(View.VISIBLE);
                        dataBinding.midiList.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        schoolWorkModel.schoolWorkStudentData.observe(this, new Observer<SchoolWorkStudent>() {
            @Override
            public void onChanged(SchoolWorkStudent schoolWorkStudent) {
                // Pass and fail counts come straight from the response, and the student count
                // falls back to 0 when the response has no student block.
                dataBinding.moreStudent.setText("通过" + schoolWorkStudent.getPass_total() + "人 / 未通过" + schoolWorkStudent.getUnpass_total() + "人");
                dataBinding.studentNum.setText("（" + (schoolWorkStudent.getStudents() != null ? schoolWorkStudent.getStudents().getTotal() : 0) + "人）");
                // The student adapter is refreshed only when the total is positive, so a later
                // response with no students leaves the earlier rows in place.
                if (schoolWorkStudent.getStudents() != null && schoolWorkStudent.getStudents().getTotal() > 0) {
                    relationStudentAdapter.setNewInstance(schoolWorkStudent.getStudents().getRows());
                }
            }
        });
        // Edit starts out as the selected action. currentView must be set before any doAction call
        // because doAction deselects it unconditionally.
        currentView = dataBinding.actionEdit;
        currentView.setSelected(true);
        // Binds this activity into the layout as its view variable, so layout expressions can
        // reach its public methods.
        dataBinding.setView(this);
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {
            @Override
            public boolean refresh() {
                // Retry repeats both loads with the same ids; each response reaches the observers
                // above, so the screen refills without further code here.
                schoolWorkModel.schoolWorkDetail(schoolId, id);
                schoolWorkModel.loadRelationStudent(schoolId, id);
                return true;
            }
        });
        // The two loads run independently and may complete in either order; each observer handles
        // only its own response.
        schoolWorkModel.schoolWorkDetail(schoolId, id);
        schoolWorkModel.loadRelationStudent(schoolId, id);
    }

    /**
     * Opens the return screen for the loaded assignment and does nothing until the detail request
     * has delivered one.
     */
    public void toReturn() {
        if (mySchoolWork != null) {
            SchoolWorkReturnActivity.start(this, mySchoolWork);
        }
    }

    /**
     * Opens the same screen as toReturn but with the extra argument 1; it also waits for a loaded
     * assignment.
     */
    public void toStudent() {
        if (mySchoolWork != null) {
            SchoolWorkReturnActivity.start(this, mySchoolWork, 1);
        }
    }

    /**
     * Moves the selected state to the tapped action view, then acts on its id. Edit opens the edit
     * screen for the same ids and closes this one. Return opens the return screen and closes this
     * one, but only when an assignment is loaded. Send opens a share dialog. The selection moves
     * even when the chosen branch does nothing.
     */
    public void doAction(View view) {
        currentView.setSelected(false);
        view.setSelected(true);
        currentView = view;
        switch (view.getId()) {
            case R.id.action_edit:
                MakeSchoolWorkActivity.start(activity, schoolId, id);
                finish();
                break;
            case R.id.action_return:
                if (mySchoolWork != null) {
                    SchoolWorkReturnActivity.start(this, mySchoolWork);
                    finish();
                }
                break;
            case R.id.action_send:
                ShareDialog shareDialog = new ShareDialog(activity, "", "");
                shareDialog.show();
                break;
        }
    }

    /**
     * EventBus subscriber that forwards each NetworkStatusEvent's status to the no-network view,
     * whose refresh callback in initView reloads the screen.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        dataBinding.noNetwork.onStatus(event.getStatus());
    }

}
