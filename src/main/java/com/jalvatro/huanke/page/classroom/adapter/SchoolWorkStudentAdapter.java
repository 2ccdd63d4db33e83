/*
 * Lists the students tied to one homework assignment, with avatar, name, number of returns
 * submitted, and a star score with its pass state. Tapping a student opens that student's returns
 * for the assignment. An empty placeholder shows when the list is empty.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.RelationStudent;
import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.page.classroom.schoolworkreturn.StudentReturnsActivity;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class SchoolWorkStudentAdapter extends BaseQuickAdapter<RelationStudent, BaseViewHolder> {
    private final BaseActivity activity;
    public SchoolWorkStudentAdapter(BaseActivity activity) {
        super(R.layout.adapter_schoolwork_student);
        this.activity = activity;
        SpecialStatusView specialStatus = new SpecialStatusView(activity);
        specialStatus.setType(0);
        setEmptyView(specialStatus);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RelationStudent item = getData().get(position);
                // The school id, homework id and user id all come from the tapped relation row.
                StudentReturnsActivity.start(activity, item.getSchool_id(), item.getSchool_homework_id(), item.getUid());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RelationStudent item) {
        User user = item.getUser();
        // Both branches set the avatar and the name, so a row without a user clears what a
        // recycled view showed before.
        if(user != null){
            ImageLoadUtil.load(baseViewHolder.getView(R.id.avatar), user.getAvatar(), R.drawable.default_avatar);
            baseViewHolder.setText(R.id.user_name, user.getUsername());
        }else {
            baseViewHolder.setImageResource(R.id.avatar, R.drawable.default_avatar);
            baseViewHolder.setText(R.id.user_name, "");
        }
        baseViewHolder.setText(R.id.return_num, item.getReturn_num()+"条还课作业");
        // The raw star value is shown as it is; only the pass state below depends on it.
        baseViewHolder.setText(R.id.score, item.getStar());
        ImageView statusImg = baseViewHolder.getView(R.id.status_img);
        // Stars above zero mean the work is scored. Status "1" gives 已通过 (passed) with the ok
        // badge, "0" gives 未通过 (failed) with the fail badge, and other values give "--" with no
        // badge. With no stars, 未评分 (not scored) shows with its own badge.
        if(CommonUtil.getInt(item.getStar()) > 0){
            if("1".equals(item.getStatus())){
                baseViewHolder.setText(R.id.status_text, "已通过");
                statusImg.setImageResource(R.drawable.img_line_ok);
                statusImg.setVisibility(View.VISIBLE);
            }else if("0".equals(item.getStatus())){
                baseViewHolder.setText(R.id.status_text, "未通过");
                statusImg.setImageResource(R.drawable.img_line_fail);
                statusImg.setVisibility(View.VISIBLE);
            }else {
                baseViewHolder.setText(R.id.status_text, "--");
                statusImg.setVisibility(View.GONE);
            }
        }else {
            baseViewHolder.setText(R.id.status_text, "未评分");
            statusImg.setImageResource(R.drawable.img_line_no_score);
            statusImg.setVisibility(View.VISIBLE);
        }
    }
}
