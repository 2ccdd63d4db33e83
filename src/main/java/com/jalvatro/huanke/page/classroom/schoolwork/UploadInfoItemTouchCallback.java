package com.jalvatro.huanke.page.classroom.schoolwork;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.data.bean.UploadInfo;
import com.jalvatro.huanke.page.classroom.adapter.UploadAdapter;

import java.util.List;

/**
 * Long-press drag to reorder the upload grid. The move is made in the adapter's data, so the new
 * order is what the form submits. Swiping is off; rows are removed with their delete button.
 */
public class UploadInfoItemTouchCallback extends ItemTouchHelper.Callback {

    private final UploadAdapter adapter;

    public UploadInfoItemTouchCallback(UploadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<UploadInfo> data = adapter.getData();
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        data.add(to, data.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
