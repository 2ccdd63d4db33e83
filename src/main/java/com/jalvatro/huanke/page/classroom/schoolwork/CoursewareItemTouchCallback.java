package com.jalvatro.huanke.page.classroom.schoolwork;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.data.bean.Courseware;
import com.jalvatro.huanke.page.classroom.adapter.CoursewareSelectAdapter;

import java.util.List;

/**
 * Long-press drag to reorder the courseware grid. The move is made in the adapter's data, so the new
 * order is what the form submits. Swiping is off; rows are removed with their delete button.
 */
public class CoursewareItemTouchCallback extends ItemTouchHelper.Callback {

    private final CoursewareSelectAdapter adapter;

    public CoursewareItemTouchCallback(CoursewareSelectAdapter adapter) {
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
        List<Courseware> data = adapter.getData();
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
