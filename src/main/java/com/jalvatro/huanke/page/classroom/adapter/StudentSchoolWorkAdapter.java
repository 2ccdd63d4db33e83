/*
 * Binds StudentSchoolWork items to rows. Each row has teacher and student avatars, a title, a
 * count of returned work, a star value and a pass status. Tapping a row opens
 * SchoolWorkDetailActivity with that item's school id and homework id.
 * StudentSchoolWorkGroupAdapter creates one of these adapters as the inner list of each day group.
 * No empty view is set here.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.data.bean.StudentSchoolWork;
import com.jalvatro.huanke.data.bean.Teacher;
import com.jalvatro.huanke.page.classroom.schoolwork.SchoolWorkDetailActivity;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class StudentSchoolWorkAdapter extends BaseQuickAdapter<StudentSchoolWork, BaseViewHolder> {

    private final BaseActivity activity;

    public StudentSchoolWorkAdapter(BaseActivity activity) {
        super(R.layout.adapter_student_schoolwork);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item is found by its position in the current data list, and its two
                // ids are passed to the detail screen.
                StudentSchoolWork item = getData().get(position);
                SchoolWorkDetailActivity.start(activity, item.getSchool_id(), item.getSchool_homework_id());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentSchoolWork item) {
        Teacher teacher = item.getTeacher();
        Student student = item.getStudent();
        // Teacher and student may be null; their views are reset to defaults when absent.
        if(teacher!=null) {
            ImageLoadUtil.load(holder.getView(R.id.teacher_avatar), teacher.getAvatar(), R.drawable.default_avatar);
            holder.setText(R.id.teacher_name, teacher.getUsername());
        } else {
            // The else branches are needed because recycled views keep the previous row's avatar
            // and name. Without them, a row with no teacher or no student could show another row's
            // person.
            holder.setImageResource(R.id.teacher_avatar, R.drawable.default_avatar);
            holder.setText(R.id.teacher_name, "");
        }
        if(student!=null) {
            ImageLoadUtil.load(holder.getView(R.id.student_avatar), student.getAvatar(), R.drawable.default_avatar);
        } else {
            holder.setImageResource(R.id.student_avatar, R.drawable.default_avatar);
        }


        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.return_num, item.getReturn_num()+"条还课作业");
        holder.setText(R.id.score, item.getStar());


        ImageView statusImg = holder.getView(R.id.status_img);
        // The status is compared as a string. "1" shows 通过 with the ok image, and "0" shows 未通过
        // with the fail image. Any other value, including null, shows "--" and hides the image.
        // Calling equals on the literal means a null status never throws.
        if("1".equals(item.getStatus())){
            holder.setText(R.id.status_text, "通过");
            statusImg.setImageResource(R.drawable.img_line_ok);
            statusImg.setVisibility(View.VISIBLE);
        }else if("0".equals(item.getStatus())){
            holder.setText(R.id.status_text, "未通过");
            statusImg.setImageResource(R.drawable.img_line_fail);
            statusImg.setVisibility(View.VISIBLE);
        }else{
            holder.setText(R.id.status_text, "--");
            statusImg.setVisibility(View.GONE);
        }
    }

}
