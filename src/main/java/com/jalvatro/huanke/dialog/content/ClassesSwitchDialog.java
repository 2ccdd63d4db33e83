/*
 * Shows a list of classes for one school and lets the user pick one, reporting the pick through
 * Callback and then closing. Each time it is shown, the list is reset to a single synthetic entry
 * with id "-1", and the model is asked for the school's classes. Rows that arrive through the
 * model's classesData are appended after that entry. Callers use show(schoolId, classesId) so that
 * the school to query and the preselected class are set before the show listener reads them.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Classes;
import com.jalvatro.huanke.databinding.DialogClassesSwitchBinding;
import com.jalvatro.huanke.dialog.adapter.ClassesSwitchAdapter;
import com.jalvatro.huanke.dialog.model.ClassRoomDataModel;
import com.jalvatro.huanke.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级切换的弹出框
 */
public class ClassesSwitchDialog extends BaseDialog<DialogClassesSwitchBinding> {

    private final BaseActivity activity;

    private final ClassRoomDataModel model;

    private final Callback callback;

    private ClassesSwitchAdapter adapter;

    /**
     * Set by show(String, String) and read in the show listener as the school whose classes are
     * requested.
     */
    private String schoolId;

    private String classesId;

    public ClassesSwitchDialog(BaseActivity activity, ClassRoomDataModel model, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity=activity;
        this.model=model;
        this.callback=callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_classes_switch;
    }

    @Override
    protected void initView(@NonNull DialogClassesSwitchBinding dataBinding) {
        dataBinding.classesList.setLayoutManager(new LinearLayoutManager(activity));

        adapter=new ClassesSwitchAdapter(activity);
        dataBinding.classesList.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ClassesSwitchAdapter theAdapter = (ClassesSwitchAdapter) adapter;
                // The selection is set before the callback runs, so the highlighted row matches
                // the class handed out.
                Classes c = theAdapter.getData().get(position);
                theAdapter.setSelectId(c.getId());
                callback.selected(c);
                dismiss();
            }
        });

        model.classesData.observe(activity, new Observer<RowData<Classes>>() {
            @Override
            public void onChanged(RowData<Classes> classesRowData) {
                // Rows are appended rather than replacing the data, so the synthetic entry placed
                // by initData stays first.
                adapter.addData(classesRowData.getRows());
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // When classesId is not available, the adapter keeps whatever selection it already
                // had.
                if(CommonUtil.isAvailable(classesId)){
                    adapter.setSelectId(classesId);
                }
                // The list is reset before the request is sent, so rows from this request land
                // after the single synthetic entry.
                initData();
                model.listMyClass(schoolId,1);
            }
        });
        dataBinding.setView(this);
    }

    private void initData(){
        Classes allClasses=new Classes();
        allClasses.setId("-1");
        allClasses.setTitle("全部学员");
        List<Classes> data=new ArrayList<>();
        data.add(allClasses);
        adapter.setNewInstance(data);
    }

    public void show(String schoolId,String classesId){
        this.schoolId=schoolId;
        this.classesId=classesId;
        show();
    }

    /**
     * selected has an empty default body, so an implementer that does not care about the pick
     * needs to override nothing.
     */
    public interface Callback{
        default void selected(Classes classes){}
    }
}
