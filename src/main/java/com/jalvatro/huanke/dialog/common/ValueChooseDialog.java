/*
 * Lists value items vertically, reports the one the user taps to a listener, then closes. initView
 * builds the list, marks the default value as selected and hands the item list to the adapter.
 * When a cancel item is set, choosing a normal value appends the cancel item to the list and
 * choosing the cancel item removes it. The cancel option therefore appears only while a value is
 * chosen. The list is the caller's own list, so these changes persist in it across dialogs.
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
import com.jalvatro.huanke.databinding.DialogValueChooseBinding;
import com.jalvatro.huanke.dialog.adapter.ValueChooseAdapter;
import com.jalvatro.huanke.dialog.bean.Type;
import com.jalvatro.huanke.dialog.bean.ValueItem;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ValueChooseDialog<T> extends BaseDialog<DialogValueChooseBinding> {
    private OnChooseListener chooseListener;
    /**
     * Replaced by the constructor's list, which is stored as is and changed in place on clicks.
     */
    private List<ValueItem<T>> items = new ArrayList<>();
    private ValueChooseAdapter<T> valueChooseAdapter;
    private String title;
    /**
     * Held so that a value set before the views exist can be applied when initView creates the
     * adapter.
     */
    private ValueItem<T> defaultValue;
    private ValueItem<T> cancelItem;

    public interface OnChooseListener<T>{
        void onChoose(ValueItem<T> value);
    }

    public ValueChooseDialog(@NonNull Context context, OnChooseListener<T> chooseListener,List<ValueItem<T>> items,String title) {
        super(context, R.style.BaseDialog);
        this.chooseListener = chooseListener;
        this.items = items;
        this.title = title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_value_choose;
    }

    @Override
    protected void initView(DialogValueChooseBinding dataBinding) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        dataBinding.list.setLayoutManager(layoutManager);
        dataBinding.list.addItemDecoration(new LineItemDecoration(getContext(), RecyclerView.VERTICAL,false));

        valueChooseAdapter = new ValueChooseAdapter<>();

        valueChooseAdapter.setSelectedValue(defaultValue);

        dataBinding.list.setAdapter(valueChooseAdapter);
        valueChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener, taps neither change the selection nor close the dialog.
                if (chooseListener!=null){
                    ValueItem<T> value = items.get(position);

                    if (value.getType() == Type.value){
                        // contains relies on ValueItem equality, so a cancel item already in the
                        // list is not added twice.
                        if (cancelItem!=null && !items.contains(cancelItem)) items.add(cancelItem);
                        valueChooseAdapter.setSelectedValue(value);
                    }else if (value.getType() == Type.cancel){
                        if (cancelItem!=null && items.contains(cancelItem)) items.remove(cancelItem);
                        valueChooseAdapter.setSelectedValue(null);
                    }


                    // Items of any type reach the listener, including items that are neither value
                    // nor cancel, which leave the list and the selection unchanged.
                    chooseListener.onChoose(value);
                    dismiss();
                }
            }
        });

        dataBinding.title.setText(title);

        valueChooseAdapter.setNewInstance(items);

        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setDefaultValue(ValueItem<T> defaultValue) {
        this.defaultValue = defaultValue;
        // Before initView the adapter is null, so the value waits in defaultValue; afterwards the
        // adapter is updated and redrawn at once.
        if (valueChooseAdapter!=null){
            valueChooseAdapter.setSelectedValue(defaultValue);
            valueChooseAdapter.notifyDataSetChanged();
        }
    }

    public void setCancelItem(ValueItem<T> cancelItem) {
        // Only stored here; it takes effect at the next click on a value or cancel item.
        this.cancelItem = cancelItem;
    }
}
