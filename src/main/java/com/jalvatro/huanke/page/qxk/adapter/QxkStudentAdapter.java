/*
 * Lists students with their membership status and expiry date. An expiry of "0" marks a membership
 * not yet opened; otherwise the date is shown and the expired flag picks 过期 in red or 有效 in dark
 * grey. Taps on each row's action_btn go to the adapter's child click listener, and an empty list
 * shows a SpecialStatusView.
 */
package com.jalvatro.huanke.page.qxk.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Student;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 琴学卡学生适配器
 */
public class QxkStudentAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {

    private final BaseActivity activity;

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    public QxkStudentAdapter(BaseActivity activity) {
        super(R.layout.adapter_qxk_student);
        this.activity = activity;
        // Registers action_btn so its taps reach the listener set through
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.action_btn);
        SpecialStatusView view = new SpecialStatusView(activity);
        view.setType(0);
        view.setSpace(60, 100);
        setEmptyView(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Student student) {
        holder.setText(R.id.name, student.getUsername());
        TextView view = holder.getView(R.id.status);
        // The raw string is compared before parsing, so only this exact "0" shows 未开启 with a --
        // date.
        if ("0".equals(student.getActive_expired_time())) {
            view.setTextColor(0xffffbc42);
            view.setText("未开启");
            holder.setText(R.id.time, "--");
        } else {
            // Expiry is in seconds and is scaled to milliseconds for Date.
            Date date = new Date(CommonUtil.getLong(student.getActive_expired_time()) * 1000);
            holder.setText(R.id.time, format.format(date));
            // An expired value other than "1" or "0" leaves the status text and color untouched
            // while the date is still set.
            if ("1".equals(student.getExpired())) {
                view.setTextColor(0xffff0000);
                view.setText("过期");
            } else if ("0".equals(student.getExpired())) {
                view.setTextColor(0xff333333);
                view.setText("有效");
            }
        }
    }
}
