/*
 * Shows students who returned work, with avatar, username, a formatted submission time and a
 * score. An empty list shows a type 0 status view. The constructor builds one date formatter, and
 * every row reuses it.
 */
package com.jalvatro.huanke.page.classroom.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;
import com.jalvatro.huanke.util.image.ImageLoadUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StudentReturnAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

    private final BaseActivity activity;
    private final SimpleDateFormat dateFormat;

    public StudentReturnAdapter(BaseActivity activity) {
        super(R.layout.adapter_student_return);
        this.activity = activity;
        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder holder, Student student) {
        ImageLoadUtil.load(holder.getView(R.id.avatar), student.getAvatar(), R.drawable.default_avatar);
        holder.setText(R.id.user_name, student.getUsername());
        // inputtime is read as seconds and multiplied by 1000 to get the milliseconds that Date
        // expects. For example, "1600000000" becomes 1600000000000. A null or non-numeric value
        // makes Long.valueOf throw NumberFormatException.
        long timeStamp = Long.valueOf(student.getInputtime()) * 1000;
        Date date = new Date(timeStamp);
        holder.setText(R.id.time, dateFormat.format(date));
        // A score that CommonUtil.getInt reads as zero or less shows "无". So "85" shows "85分", and
        // "0" shows "无".
        if(CommonUtil.getInt(student.getScore())>0){
            holder.setText(R.id.score, student.getScore()+"分");
        }else{
            holder.setText(R.id.score, "无");
        }

    }

}
