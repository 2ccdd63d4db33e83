/*
 * Lists card receipt records, each row showing who the cards came from, the card name, a signed
 * count and the date. The source column depends on role, which setRole stores before redrawing all
 * rows. An empty list shows a SpecialStatusView.
 */
package com.jalvatro.huanke.page.qxk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.QxkReceiveInfo;
import com.jalvatro.huanke.data.bean.Teacher;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 琴学卡入账明细
 */
public class QxkReceiveAdapter extends BaseQuickAdapter<QxkReceiveInfo, BaseViewHolder> {

    private final BaseActivity activity;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    private String role;

    public QxkReceiveAdapter(BaseActivity activity) {
        super(R.layout.adapter_qxk_receive);
        this.activity = activity;
        SpecialStatusView view = new SpecialStatusView(activity);
        view.setType(0);
        view.setSpace(60, 100);
        setEmptyView(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QxkReceiveInfo data) {
        Teacher teacher = data.getSource();
        // Role "10" shows the fixed 管理员 label on every row instead of the source teacher; with no
        // source teacher the name is blank.
        if ("10".equals(role)) {
            holder.setText(R.id.name, "管理员");
        } else if (teacher != null) {
            holder.setText(R.id.name, teacher.getUsername());
        } else {
            holder.setText(R.id.name, "");
        }
        holder.setText(R.id.type, data.getSchool_card_name());
        // 张数
        if (CommonUtil.getInt(data.getNum()) > 0) {
            holder.setText(R.id.num, "+" + data.getNum());
        } else {
            holder.setText(R.id.num, data.getNum());
        }
        // 时间
        Date date = new Date(CommonUtil.getLong(data.getInputtime()) * 1000);
        holder.setText(R.id.time, format.format(date));

    }

    /**
     * notifyDataSetChanged rebinds every row so the name column follows the new role.
     */
    public void setRole(String role) {
        this.role = role;
        notifyDataSetChanged();
    }
}
