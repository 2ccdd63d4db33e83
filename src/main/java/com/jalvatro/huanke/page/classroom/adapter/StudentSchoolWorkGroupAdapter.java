/*
 * Groups school work by day. addDate merges each batch of rows into a LinkedHashMap keyed by the
 * date part of inputtime, then republishes every group. Each group row holds a nested RecyclerView
 * driven by a StudentSchoolWorkAdapter for that day's items. The map is kept between calls, so
 * rows from later pages join existing day groups instead of creating duplicate days. reset must be
 * called before loading a fresh first page.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.StudentSchoolWork;
import com.jalvatro.huanke.data.bean.StudentSchoolWorkGroup;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class StudentSchoolWorkGroupAdapter extends BaseQuickAdapter<StudentSchoolWorkGroup, BaseViewHolder> {

    private final BaseActivity activity;
    private final SimpleDateFormat dateFormat;
    /**
     * Holds every group built since the last reset. The map keeps insertion order, so groups are
     * listed in the order their day first appeared.
     */
    private final Map<String, StudentSchoolWorkGroup> dataMap = new LinkedHashMap<>();

    public StudentSchoolWorkGroupAdapter(BaseActivity activity) {
        super(R.layout.adapter_schoolwork_group);
        this.activity = activity;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        SpecialStatusView specialStatusView = new SpecialStatusView(activity);
        specialStatusView.setType(0);
        setEmptyView(specialStatusView);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentSchoolWorkGroup item) {
        // The header shows the full inputtime of the first item added to the group, not just its
        // 10-character key.
        holder.setText(R.id.date, item.getInputTime());

        RecyclerView list = holder.getView(R.id.list);
        // Each bind sets a new layout manager and a new inner adapter, so the nested list is
        // rebuilt every time the row is bound.
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A recycled RecyclerView keeps its decorations. Adding one only when none exists stops
        // the divider spacing from stacking up on each bind.
        if(list.getItemDecorationCount()==0) {
            list.addItemDecoration(new LineItemDecoration(activity, 10, false));
        }
        StudentSchoolWorkAdapter adapter = new StudentSchoolWorkAdapter(activity);
        list.setAdapter(adapter);
        adapter.setNewInstance(item.getSchoolWorks());
    }

    public void reset(){
        dataMap.clear();
    }

    // Groups the rows by day (first 10 chars of inputtime) and refreshes the list
    public void addDate(RowData<StudentSchoolWork> row){
        if(row==null)return;
        if(row.getRows()!=null && row.getRows().size()>0){

            for (StudentSchoolWork item : row.getRows()){
                // The key is the first 10 characters, which is the date part of a "yyyy-MM-dd
                // HH:mm:ss" string. A null inputtime, or one shorter than 10 characters, throws
                // here.
                String key = item.getInputtime().substring(0, 10);
                if(dataMap.get(key)!=null){
                    dataMap.get(key).getSchoolWorks().add(item);
                }else{
                    StudentSchoolWorkGroup group = new StudentSchoolWorkGroup();
                    group.setInputTime(item.getInputtime());
                    group.setKey(key);
                    group.getSchoolWorks().add(item);
                    dataMap.put(key, group);
                }
            }

            // The adapter data is replaced with a new list of all groups. A null row, or an empty
            // or null row list, leaves the shown list unchanged.
            setNewInstance(new ArrayList<>(dataMap.values()));
        }
    }


}
