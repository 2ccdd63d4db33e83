/*
 * Lists sold cards, each row showing the student's name, the card name and a status cell. The
 * status picks that cell's content: 未激活 in amber for "0", 失效退回 in grey for "-1", and the
 * activation date for "1". An empty list shows a SpecialStatusView.
 */
package com.jalvatro.huanke.page.qxk.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.QxkSaleInfo;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 售卡明细适配器
 */
public class QxkSendAdapter extends BaseQuickAdapter<QxkSaleInfo, BaseViewHolder> {

    private final BaseActivity activity;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    public QxkSendAdapter(BaseActivity activity) {
        super(R.layout.adapter_qxk_send);
        this.activity = activity;
        SpecialStatusView view = new SpecialStatusView(activity);
        view.setType(0);
        view.setSpace(60, 100);
        setEmptyView(view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QxkSaleInfo qxkSaleInfo) {
        // A sale with no student shows a blank name, which also clears a name left on a recycled
        // row.
        if (qxkSaleInfo.getStudent() != null) {
            // 学生
            holder.setText(R.id.name, qxkSaleInfo.getStudent().getUsername());
        } else {
            holder.setText(R.id.name, "");
        }
        holder.setText(R.id.type, qxkSaleInfo.getSchool_card_name());
        TextView view = holder.getView(R.id.time);
        // 时间
        if ("0".equals(qxkSaleInfo.getStatus())) {
            view.setTextColor(0xffffbc42);
            holder.setText(R.id.time, "未激活");
        } else if ("-1".equals(qxkSaleInfo.getStatus())) {
            view.setTextColor(0xff999999);
            holder.setText(R.id.time, "失效退回");
        } else if ("1".equals(qxkSaleInfo.getStatus())) {
            view.setTextColor(0xff333333);
            // 激活时间
            Date saleTime = new Date(CommonUtil.getLong(qxkSaleInfo.getActivetime()) * 1000);
            holder.setText(R.id.time, format.format(saleTime));
        }
    }
}
