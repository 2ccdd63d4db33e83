/*
 * Shows a list of students as a ranking. Each row has the student's avatar, username and star
 * value. The student's position in the list sets the rank marker: the first three places show a
 * medal image, and later places show a "第N名" text label. The rank comes only from list order, not
 * from any field of the student, so the caller must supply the students already sorted. An empty
 * list shows a SpecialStatusView of type 0.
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
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

public class StudentRankingAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

    private final BaseActivity activity;

    public StudentRankingAdapter(BaseActivity activity) {
        super(R.layout.adapter_student_ranking);
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, Student student) {
        ImageLoadUtil.load(holder.getView(R.id.avatar), student.getAvatar(), R.drawable.default_avatar);
        holder.setText(R.id.user_name, student.getUsername());
        holder.setText(R.id.star, student.getStar());

        // The marker depends on where the row sits in the list, not on the data it holds. For
        // example, binding position 4 hides the medal and shows "第5名".
        int position = holder.getBindingAdapterPosition();
        // setGone with true hides the view. Positions 0 to 2 hide the number, and positions 3 and
        // above hide the icon, so each row shows exactly one of the two.
        holder.setGone(R.id.ranking_num, position<3);
        holder.setGone(R.id.ranking_icon, position>2);

        ImageView rankIcon = holder.getView(R.id.ranking_icon);
        if(position<3) {
            switch (position) {
                case 0:
                    rankIcon.setImageResource(R.drawable.img_ranking_1);
                    break;
                case 1:
                    rankIcon.setImageResource(R.drawable.img_ranking_2);
                    break;
                case 2:
                    rankIcon.setImageResource(R.drawable.img_ranking_3);
                    break;
            }
        }else {
            holder.setText(R.id.ranking_num, "第"+(position+1)+"名");
        }
    }

}
