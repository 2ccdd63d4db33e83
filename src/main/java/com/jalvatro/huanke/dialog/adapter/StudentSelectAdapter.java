/*
 * Multi-select list of students. Each tap toggles that student in selectedList, matched by uid,
 * then redraws every row so the icons show the new set. The constructor copies any preselected
 * students into the adapter's own list and installs the click handler itself. After each toggle,
 * the Callback (when one is given) receives the live selectedList, the same object getSelectedList
 * returns.
 */
package com.jalvatro.huanke.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Student;

import java.util.ArrayList;
import java.util.List;

public class StudentSelectAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {
    private final BaseActivity activity;
    private final Callback callback;
    /**
     * Kept separate from the list passed in; addAll copies its elements, so later toggles leave
     * the caller's list unchanged.
     */
    private List<Student> selectedList = new ArrayList<>();

    public StudentSelectAdapter(BaseActivity activity, List<Student> selected, Callback callback) {
        super(R.layout.adapter_student_select);
        this.callback = callback;
        if (selected != null) {
            selectedList.addAll(selected);
        }
        this.activity = activity;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Student student = getData().get(position);
                onChange(student);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Toggles by uid: an entry with the same uid is removed, otherwise the tapped student is
     * appended. Entries that are null or have a null uid never match.
     */
    private void onChange(Student student) {
        boolean isExists = false;
        for (Student s : selectedList) {
            if (s != null && s.getUid() != null && s.getUid().equals(student.getUid())) {
                isExists = true;
                // Breaking right after the removal stops the for-each loop from using its iterator
                // once the list has changed, which would throw ConcurrentModificationException.
                selectedList.remove(s);
                break;
            }
        }
        if (!isExists) {
            selectedList.add(student);
        }
        if (callback != null) {
            callback.onChange(selectedList);
        }
    }

    /**
     * Uses the same uid rule as onChange, so a preselected Student held as a different object
     * still shows as selected.
     */
    private boolean isSelected(Student student) {
        boolean result = false;
        for (Student s : selectedList) {
            if (s != null && s.getUid() != null && s.getUid().equals(student.getUid())) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder holder, Student item) {
        holder.setText(R.id.title, item.getUsername());
        View icon = holder.getView(R.id.icon);
        if (isSelected(item)) {
            icon.setSelected(true);
        } else {
            icon.setSelected(false);
        }
    }

    /**
     * Returns the internal list itself, so changes made through it change which rows show as
     * selected.
     */
    public List<Student> getSelectedList() {
        return selectedList;
    }

    public interface Callback {

        void onChange(List<Student> data);

    }

}
