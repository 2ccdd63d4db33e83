/*
 * Shows majors grouped by type. Each outer row holds a type label and a three-column grid of its
 * child majors, backed by a new MajorAdapter on every bind. Clicking a child toggles its selected
 * flag and adds it to or removes it from one selectedMajors list shared by all groups, so maxCount
 * caps the total across types rather than per group. Majors whose value is in the exclude list
 * cannot be picked and show excludeMsg instead. After each click that is not excluded, the whole
 * selection goes to the Callback. The three setters are read at click time, not bind time, so
 * changing them needs no redraw.
 */
package com.jalvatro.huanke.dialog.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Major;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.AppToast;

import java.util.ArrayList;
import java.util.List;

public class MajorTypeAdapter extends BaseQuickAdapter<Major, BaseViewHolder> {
    private final BaseActivity activity;
    private final Callback callback;
    /**
     * Shared by every group's inner adapter; its size is what maxCount is checked against.
     */
    private final List<Major> selectedMajors = new ArrayList<>();
    private final AppToast toast;
    /**
     * Defaults to one, so without setMaxCount a second pick only shows the limit tip.
     */
    private int maxCount = 1;
    private List<Major> exclude;
    private String excludeMsg;

    public MajorTypeAdapter(BaseActivity activity, Callback callback) {
        super(R.layout.adapter_major_type);
        this.activity = activity;
        this.callback = callback;
        this.toast = new AppToast(activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, Major item) {
        holder.setText(R.id.major_type, item.getLabel());
        RecyclerView list = holder.getView(R.id.major_list);
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            list.setLayoutManager(layoutManager);
            MajorAdapter majorAdapter = new MajorAdapter();
            list.setAdapter(majorAdapter);
            // A recycled RecyclerView keeps its decorations, so adding one on every bind would
            // stack the spacing; the count check adds it only once.
            if (list.getItemDecorationCount() == 0) {
                list.addItemDecoration(new PicItemDecoration(activity, 3, 20, false));
            }
            majorAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Major major = majorAdapter.getData().get(position);
                    if (isExclude(major)) {
                        toast.tip(excludeMsg);
                    } else {
                        // Selection is stored on the Major object, so it survives the new inner
                        // adapter created on the next bind.
                        if (major.isSelected()) {
                            selectedMajors.remove(major);
                            major.setSelected(false);
                            majorAdapter.notifyItemChanged(position);
                        } else {
                            // Example: with maxCount 2 and two majors already chosen, a third
                            // click only shows "最多可选择2项", and neither the list nor the flag
                            // changes.
                            if (selectedMajors.size() < maxCount) {
                                selectedMajors.add(major);
                                major.setSelected(true);
                                majorAdapter.notifyItemChanged(position);
                            } else {
                                toast.tip("最多可选择" + maxCount + "项");
                            }
                        }
                        // Runs even after the limit tip, so the callback can receive an unchanged
                        // list.
                        callback.onChange(selectedMajors);
                    }
                }
            });
            majorAdapter.setNewInstance(item.getChildren());
        } else {
            // Clearing the adapter stops a recycled row from showing the previous group's majors
            // when this group has none.
            list.setAdapter(null);
        }
    }

    /**
     * Compares by getValue(), so an excluded entry matches a different Major object with the same
     * value. A null or empty exclude list excludes nothing.
     */
    private boolean isExclude(Major major) {
        boolean result = false;
        if (exclude != null && exclude.size() > 0) {
            for (Major major1 : exclude) {
                if (major1.getValue().equals(major.getValue())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setExcludeMsg(String excludeMsg) {
        this.excludeMsg = excludeMsg;
    }

    public void setExclude(List<Major> exclude) {
        this.exclude = exclude;
    }

    public interface Callback {
        default void onChange(List<Major> data) {
        }
    }
}
