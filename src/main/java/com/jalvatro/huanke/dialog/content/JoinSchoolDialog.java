/*
 * Search dialog for joining an organisation. The user types a keyword, search() asks the model for
 * matching schools, and the model's schoolList LiveData fills the list. Tapping a row passes that
 * School to Callback and closes the dialog. Dismissal clears the results, the keyword and the
 * window height, so each opening starts empty.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.School;
import com.jalvatro.huanke.databinding.DialogJoinSchoolBinding;
import com.jalvatro.huanke.dialog.adapter.JoinSchoolAdapter;
import com.jalvatro.huanke.dialog.model.JoinSchoolModel;
import com.jalvatro.huanke.util.CommonUtil;

import java.util.ArrayList;

/**
 * 加入机构
 */
public class JoinSchoolDialog extends BaseDialog<DialogJoinSchoolBinding> {

    private final BaseActivity activity;

    private final JoinSchoolModel model;

    private final Callback callback;

    public JoinSchoolDialog(BaseActivity activity, JoinSchoolModel model, Callback callback) {
        super(activity, R.style.BaseDialog);
        this.activity=activity;
        this.model=model;
        this.callback=callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_school;
    }

    @Override
    protected void initView(@NonNull DialogJoinSchoolBinding dataBinding) {
        dataBinding.schoolList.setLayoutManager(new LinearLayoutManager(activity));

        JoinSchoolAdapter adapter=new JoinSchoolAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // callback may be null; the dialog still closes in that case.
                if(callback!=null){
                    callback.onSelected((School) adapter.getData().get(position));
                }
                dismiss();
            }
        });

        dataBinding.schoolList.setAdapter(adapter);

        model.schoolList.observe(activity, new Observer<RowData<School>>() {
            @Override
            public void onChanged(RowData<School> schoolRowData) {
                // A null value leaves the current list untouched; otherwise the new rows replace
                // the old ones entirely.
                if(schoolRowData!=null){
                    adapter.setNewInstance(schoolRowData.getRows());
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Results and keyword are cleared on dismiss so the next opening does not show the
                // previous search.
                adapter.setNewInstance(new ArrayList<>());
                dataBinding.keyword.setText("");

                Window win=getWindow();
                WindowManager.LayoutParams lp=win.getAttributes();
                // The window height is set back to WRAP_CONTENT so the reopened, empty dialog is
                // sized to its content.
                lp.height= WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(lp);
            }
        });

        dataBinding.setView(this);
    }

    public void search(){
        // Reads the current text. A keyword that CommonUtil.isAvailable rejects sends no request
        // and leaves the list unchanged. The second argument is always 1.
        String keyword=dataBinding.keyword.getText().toString();
        if(CommonUtil.isAvailable(keyword)){
            model.search(keyword,1);
        }
    }

    public interface Callback{
        void onSelected(School school);
    }
}
