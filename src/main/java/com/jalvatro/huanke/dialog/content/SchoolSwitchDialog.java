/*
 * Lists the user's schools so one can be chosen as current. show(list, school) stores both values
 * and opens the dialog; the show listener then fills the adapter, highlights the current school
 * and prints the count. A tap on a row, or on a clickable child of a row, marks that school,
 * passes it to Callback.selected and closes the dialog.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.DialogSchoolSwitchBinding;
import com.jalvatro.huanke.dialog.adapter.SchoolSwitchAdapter;

import java.util.List;

/**
 * 切换学校弹窗
 */
public class SchoolSwitchDialog extends BaseDialog<DialogSchoolSwitchBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    private SchoolSwitchAdapter adapter;
    private List<School> schools;
    private School currentSchool;

    public SchoolSwitchDialog(BaseActivity activity, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_school_switch;
    }

    @Override
    protected void initView(DialogSchoolSwitchBinding dataBinding) {
        dataBinding.schoolList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SchoolSwitchAdapter(activity);
        dataBinding.schoolList.setAdapter(adapter);
        // Tapping a child view inside a row and tapping the row itself do the same thing: mark the
        // school, report it and close.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SchoolSwitchAdapter theAdapter = (SchoolSwitchAdapter) adapter;
                School data = theAdapter.getData().get(position);
                theAdapter.setSelectId(data.getId());
                callback.selected(data);
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SchoolSwitchAdapter theAdapter = (SchoolSwitchAdapter) adapter;

                School data = theAdapter.getData().get(position);
                theAdapter.setSelectId(data.getId());
                callback.selected(data);
                dismiss();

            }
        });
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on every show, so each show(list, school) call refreshes highlight, rows
                // and count; both stored values must be non-null here. Example: 5 schools display
                // 5个.
                adapter.setSelectId(currentSchool.getId());
                adapter.setNewInstance(schools);
                dataBinding.schoolCount.setText(schools.size()+"个");
            }
        });
        dataBinding.setView(this);
    }
    public void show(List<School> schools,School currentSchool){
        this.currentSchool = currentSchool;
        this.schools = schools;
        // The plain show() reuses whatever list and school were stored last.
        show();
    }

    public interface Callback{
        default void selected(School school){};
    }
}
