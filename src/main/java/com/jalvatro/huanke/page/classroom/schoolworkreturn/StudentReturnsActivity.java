/*
 * Shows one student's returns for one homework. It sends a single studentReturns request through
 * ReturnModel, and the observer fills the homework header, the teacher and student from the return
 * row, the star score and status, and the list of returns. There is no paging: each result
 * replaces the whole list. A null result shows a toast saying the homework does not exist or was
 * cancelled. The no-network retry repeats the same request.
 */
package com.jalvatro.huanke.page.classroom.schoolworkreturn;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkReturn;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.StudentReturnDetail;
import com.jalvatro.huanke.data.bean.Teacher;
import com.jalvatro.huanke.databinding.ActivityStudentReturnsBinding;
import com.jalvatro.huanke.event.NetworkStatusEvent;
import com.jalvatro.huanke.page.classroom.adapter.SchoolWorkReturnAdapter;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity;
import com.jalvatro.huanke.ui.NoNetworkView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StudentReturnsActivity extends Hilt_StudentReturnsActivity {

    /**
     * The three ids come from the intent extras set by start and are reused for the detail link
     * and every retry.
     */
    private String schoolId;
    private String schoolworkId;
    private String studentId;
    /**
     * Created in initView and used only when the result is null.
     */
    private AppToast toast;

    public static void start(Context context, String schoolId, String schoolworkId, String studentId) {
        Intent intent = new Intent(context, StudentReturnsActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("schoolworkId", schoolworkId);
        intent.putExtra("studentId", studentId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_returns;
    }

    @Override
    protected void initView(ActivityStudentReturnsBinding dataBinding) {
        schoolworkId = getIntent().getStringExtra("schoolworkId");
        studentId = getIntent().getStringExtra("studentId");
        schoolId = getIntent().getStringExtra("schoolId");
        toast = new AppToast(activity);
        dataBinding.returnList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.returnList.addItemDecoration(new LineItemDecoration(this, 10,
                false));
        // Uses the same row adapter as the homework returns list, given the school id.
        SchoolWorkReturnAdapter schoolWorkReturnAdapter = new SchoolWorkReturnAdapter(this, schoolId);
        dataBinding.returnList.setAdapter(schoolWorkReturnAdapter);
        ReturnModel returnModel = getModel(ReturnModel.class);
        returnModel.studentReturnsData.observe(this, new Observer<StudentReturnDetail>() {
            @Override
            public void onChanged(StudentReturnDetail studentReturnDetail) {
                if (studentReturnDetail != null) {
                    SchoolWork schoolWork = studentReturnDetail.getHomework();
                    SchoolWorkReturn workReturn = studentReturnDetail.getRow();
                    // Header fields are filled only when the homework is present, so a missing
                    // homework leaves the layout defaults.
                    if (schoolWork != null) {
                        dataBinding.studentNum.setText(schoolWork.getStudent_num() + "人");
                        dataBinding.time.setText(schoolWork.getInputtime() + " 布置作业");
                        dataBinding.title.setText(schoolWork.getTitle());

                    }
                    if (workReturn != null) {
                        // Teacher and student come from the return row, not from the homework.
                        Teacher teacher = workReturn.getTeacher();
                        if (teacher != null) {
                            dataBinding.userName.setText(teacher.getUsername());
                            ImageLoadUtil.load(dataBinding.avatar, teacher.getAvatar(), R.drawable.default_avatar);
                        }
                        Student student = workReturn.getStudent();
                        if (student != null) {
                            ImageLoadUtil.load(dataBinding.studentAvatar, student.getAvatar(),
                                    R.drawable.default_avatar);
                            dataBinding.studentName.setText(student.getUsername());
                        }
                        // The star widget gets the value as an int through CommonUtil.getInt,
                        // while the texts use the raw star value. For example, star "3" gives
                        // three stars and "3" with the score suffix.
                        dataBinding.star.setStarNum(CommonUtil.getInt(workReturn.getStar()));
                        dataBinding.starInfo.setText("本次作业获得" + workReturn.getStar() + "星奖励");
                        dataBinding.score.setText(workReturn.getStar() + "分");
                        ImageView statusImg = dataBinding.statusImg;
                        // A star above 0 counts as scored: status "1" shows passed, "0" shows
                        // failed, and any other value shows "--" and hides the image. A star of 0
                        // or less shows unscored and hides the score.
                        if (CommonUtil.getInt(workReturn.getStar()) > 0) {
                            dataBinding.score.setVisibility(View.VISIBLE);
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
                        } else {
                            dataBinding.statusText.setText("未评分");
                            statusImg.setImageResource(R.drawable.img_line_no_score);
                            statusImg.setVisibility(View.VISIBLE);
                            dataBinding.score.setVisibility(View.GONE);
                        }
                    }
                    // return_data is dereferenced without a check, so a non-null result must
                    // include it.
                    dataBinding.returnNum.setText("共" + studentReturnDetail.getReturn_data().getTotal() + "条还课");
                    schoolWorkReturnAdapter.setNewInstance(studentReturnDetail.getReturn_data().getRows());
                } else {
                    toast.tip("作业不存在或已取消");
                }
            }
        });
        // Opens the homework detail with the ids from the intent rather than from the loaded
        // result.
        dataBinding.workDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolWorkDetailActivity.start(activity,
                        schoolId, schoolworkId);
            }
        });
        // Retry re-sends the same request; the observer handles the new result as before.
        dataBinding.noNetwork.setCallback(new NoNetworkView.Callback() {

            @Override
            public boolean refresh() {
                returnModel.studentReturns(schoolId, schoolworkId, studentId);
                return true;
            }
        });
        // The initial request is made only after the observer is registered.
        returnModel.studentReturns(schoolId, schoolworkId, studentId);
    }

    /**
     * Passes each network status change to the no-network view.
     */
    @Subscribe
    public void onNetworkStatusEvent(NetworkStatusEvent event) {
        dataBinding.noNetwork.onStatus(event.getStatus());
    }
}
