/*
 * Lets the user pick majors from the list the model loads, shows the picked ones as labels, and
 * reports every change through CallBack. The limits (maxCount, the exclude list and its message)
 * are given to MajorTypeAdapter, which reports selections back through its own callback. initView
 * registers observers on the model's majors and status LiveData and triggers load(). The observers
 * are stored in fields so dismissal can detach them. setExclude works whether it is called before
 * or after the adapter exists.
 */
package com.jalvatro.huanke.dialog.content;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.data.Status;
import com.jalvatro.huanke.data.bean.Major;
import com.jalvatro.huanke.databinding.DialogSelectMajorBinding;
import com.jalvatro.huanke.dialog.adapter.MajorTypeAdapter;
import com.jalvatro.huanke.dialog.model.MajorModel;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.util.AppToast;

import java.util.List;

public class MajorSelectDialog extends BaseDialog<DialogSelectMajorBinding> {

    private final BaseActivity activity;

    private final MajorModel majorModel;

    private AppToast toast;

    /**
     * Passed to the adapter as its selection limit; this class does not check it itself.
     */
    private final int maxCount;

    private final CallBack callBack;

    private final String excludeMsg;

    private MajorTypeAdapter adapter;

    /**
     * Held so that an exclude list set before initView is applied when the adapter is created.
     */
    private List<Major> exclude;

    /**
     * Both observers are kept in fields because removeObserver needs the same instances that were
     * registered.
     */
    private Observer<List<Major>> dataObserver;

    private Observer<Status> statusObserver;

    public MajorSelectDialog(BaseActivity activity, MajorModel majorModel,int maxCount, CallBack callBack,String excludeMsg) {
        super(activity, R.style.BaseDialog);
        this.activity=activity;
        this.majorModel=majorModel;
        this.toast=new AppToast(activity);
        this.maxCount=maxCount;
        this.callBack=callBack;
        this.excludeMsg=excludeMsg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_major;
    }

    @Override
    protected void initView(@NonNull DialogSelectMajorBinding dataBinding) {
        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        dataBinding.list.setLayoutManager(layoutManager);
        dataBinding.list.addItemDecoration(new LineItemDecoration(activity, 15,true));

        adapter=new MajorTypeAdapter(activity, new MajorTypeAdapter.Callback() {
            @Override
            public void onChange(List<Major> data) {
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                // All labels are rebuilt on each change; e.g. two selected majors give exactly two
                // labels, and null or empty data leaves the container empty.
                dataBinding.selectedMajors.removeAllViews();
                if(data!=null && data.size()>0){
                    for(Major m:data){
                        // attachToRoot is false so the container supplies the layout params while
                        // addView below performs the single attach.
                        View labelView = layoutInflater.inflate(R.layout.view_major_label,dataBinding.selectedMajors,false);
                        TextView label=labelView.findViewById(R.id.major_name);
                        label.setText(m.getLabel());
                        dataBinding.selectedMajors.addView(labelView);
                    }
                }
                // The callback also receives null or empty data, so receivers learn when
                // everything is deselected.
                if(callBack!=null){
                    callBack.onChange(data);
                }
            }
        });
        adapter.setMaxCount(maxCount);
        adapter.setExclude(exclude);
        adapter.setExcludeMsg(excludeMsg);

        dataBinding.list.setAdapter(adapter);

        dataBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes the dialog; selections were already reported through onChange as
                // they happened.
                dismiss();
            }
        });

        dataObserver=new Observer<List<Major>>() {
            @Override
            public void onChanged(List<Major> majors) {
                // Each value replaces the whole list in the adapter.
                adapter.setNewInstance(majors);
            }
        };

        statusObserver=new Observer<Status>() {
            @Override
            public void onChanged(Status status) {
                // Only code 1 produces a tip; other status codes are ignored here.
                if (status.getCode() == 1) {
                    toast.tip(status.getMessage());
                }
            }
        };

        majorModel.majors.observe(activity,dataObserver);
        majorModel.status.observe(activity,statusObserver);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Detaching on dismiss stops later model updates from reaching this dialog's
                // adapter and toast.
                majorModel.majors.removeObserver(dataObserver);
                majorModel.status.removeObserver(statusObserver);
            }
        });

        majorModel.load();
    }

    public void setExclude(List<Major> exclude){
        this.exclude=exclude;
        // Before initView there is no adapter, so the field alone carries the list until the
        // adapter is built.
        if(adapter!=null){
            adapter.setExclude(exclude);
        }
    }

    public interface CallBack{
        default void onChange(List<Major> data){}
    }
}
