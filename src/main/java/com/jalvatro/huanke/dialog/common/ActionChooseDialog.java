/*
 * Shows a list of ActionItems in a vertical RecyclerView through ActionChooseAdapter. Tapping a
 * row hands that item to the OnChooseListener and then closes the dialog. The close button just
 * dismisses. The item list and the listener are fixed at construction, and initView binds them
 * when the dialog's view is built.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogActionChooseBinding;
import com.jalvatro.huanke.dialog.adapter.ActionChooseAdapter;
import com.jalvatro.huanke.dialog.bean.ActionItem;

import java.util.List;

public class ActionChooseDialog extends BaseDialog<DialogActionChooseBinding>{
    public static interface OnChooseListener{
        public void onChoose(ActionItem item);
    }

    private Context context;

    private List<ActionItem> items;
    private OnChooseListener chooseListener;

    /**
     * The list is handed to the adapter through setNewInstance in initView.
     */
    public ActionChooseDialog(Context context, List<ActionItem> items, OnChooseListener chooseListener) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.items = items;
        this.chooseListener = chooseListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_action_choose;
    }

    @Override
    protected void initView(DialogActionChooseBinding dataBinding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.list.setLayoutManager(layoutManager);

        ActionChooseAdapter adapter = new ActionChooseAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // With a null listener a tap does nothing and the dialog stays open.
                if(chooseListener != null){
                    // The cast holds because the adapter was filled with the ActionItem list given
                    // to the constructor.
                    ActionItem item = (ActionItem) baseQuickAdapter.getData().get(i);
                    chooseListener.onChoose(item);
                    dismiss();
                }
            }
        });
        dataBinding.list.setAdapter(adapter);
        // The data is supplied after the adapter is attached to the RecyclerView.
        adapter.setNewInstance(items);

        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
