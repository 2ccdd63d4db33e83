/*
 * Shows the classes of the school fixed at construction and reports the one the user taps.
 * initView builds the list, subscribes to classesData on the activity's lifecycle and only then
 * starts the load through listMyClass. A tap is final: Callback.onSelect receives the class and
 * the dialog dismisses, with no separate confirm step.
 */
package com.jalvatro.huanke.dialog.content;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.databinding.DialogSelectClassesBinding;
import com.jalvatro.huanke.dialog.adapter.ClassesSelectAdapter;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel;

public class SelectClassesDialog extends BaseDialog<DialogSelectClassesBinding> {
    private final BaseActivity activity;
    private final Callback callback;
    private final ClassRoomDataModel dataModel;
    private final String schoolId;

    public SelectClassesDialog(BaseActivity activity, ClassRoomDataModel dataModel, Callback callback, String schoolId) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.dataModel = dataModel;
        this.callback = callback;
        this.schoolId = schoolId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_classes;
    }

    @Override
    protected void initView(DialogSelectClassesBinding dataBinding) {
        dataBinding.classesList.setLayoutManager(new LinearLayoutManager(activity));
        ClassesSelectAdapter adapter = new ClassesSelectAdapter(activity, dataModel);
        dataBinding.classesList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reports the class only when a callback exists, then closes either way.
                Classes data = (Classes) adapter.getData().get(position);
                if(callback!=null){
                    callback.onSelect(data);
                }
                dismiss();
            }
        });
        // Tied to the activity's lifecycle, so every later classesData value replaces the rows via
        // getRows().
        dataModel.classesData.observe(activity, new Observer<RowData<Classes>>() {
            @Override
            public void onChanged(RowData<Classes> classesRowData) {
                adapter.setNewInstance(classesRowData.getRows());
            }
        });
        // The request follows the observer registration, and schoolId comes from the constructor,
        // so each instance lists one school's classes.
        dataModel.listMyClass(schoolId,1);
        dataBinding.setView(this);
    }

    public interface Callback{
        default void onSelect(Classes classes){};
    }

}
