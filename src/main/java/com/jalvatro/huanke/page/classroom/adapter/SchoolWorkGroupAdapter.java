/*
 * Groups homework rows by the day they were entered and shows one card per day, with a nested
 * SchoolWorkAdapter list inside each card. addDate folds each page of rows into a map of groups
 * and republishes all of them; reset empties that map.
 */
package com.jalvatro.huanke.page.classroom.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.SchoolWork;
import com.jalvatro.huanke.data.bean.SchoolWorkGroup;
import com.jalvatro.huanke.ui.SpecialStatusView;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SchoolWorkGroupAdapter extends BaseQuickAdapter<SchoolWorkGroup, BaseViewHolder> {
    private final BaseActivity activity;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The map keeps insertion order, so groups appear in the order their days were first met. A
     * row from a later page whose day is already known joins the existing group.
     */
    private final Map<String, SchoolWorkGroup> dataMap = new LinkedHashMap<>();

    public SchoolWorkGroupAdapter(BaseActivity activity) {
        super(R.layout.adapter_schoolwork_group);
        this.activity = activity;
        SpecialStatusView specialStatus = new SpecialStatusView(activity);
        specialStatus.setType(0);
        setEmptyView(specialStatus);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolWorkGroup item) {
        baseViewHolder.setText(R.id.date, item.getInputTime());
        RecyclerView list = baseViewHolder.getView(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Cards are recycled, so the divider decoration is added only the first time; adding it on
        // every bind would stack extra spacing.
        if(list.getItemDecorationCount() == 0){
            list.addItemDecoration(new LineItemDecoration(activity, 10, false));
        }
        SchoolWorkAdapter adapter = new SchoolWorkAdapter(activity);
        list.setAdapter(adapter);
        adapter.setNewInstance(item.getSchoolWorks());
    }

    public void reset(){
        dataMap.clear();
    }

    public void addDate(RowData<SchoolWork> add){
        // When add is null or has no rows nothing is republished, and the shown list stays as it
        // was.
        if(add != null && add.getRows() != null && add.getRows().size() > 0){
            for(SchoolWork sw : add.getRows()){
                // Each entry time needs at least ten characters. Rows whose times share their
                // first ten characters land in one group, and that group shows the full time of
                // the first row met.
                String key = sw.getInputtime().substring(0, 10);
                if(dataMap.get(key) != null){
                    dataMap.get(key).getSchoolWorks().add(sw);
                }else {
                    SchoolWorkGroup group = new SchoolWorkGroup();
                    group.setInputTime(sw.getInputtime());
                    group.setKey(key);
                    group.getSchoolWorks().add(sw);
                    dataMap.put(key, group);
                }
            }
            setNewInstance(new ArrayList<>(dataMap.values()));
        }
    }
}
