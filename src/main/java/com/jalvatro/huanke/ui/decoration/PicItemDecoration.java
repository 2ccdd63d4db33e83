package com.jalvatro.huanke.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.util.DensityUtil;

/**
 * Grid spacing for a grid of the given column count: the same dp gap between columns and between
 * rows, and every cell keeps the same width. With includeEdge the gap also runs round the outside
 * of the grid; without it the outer cells sit flush with the list's edges.
 */
public class PicItemDecoration extends RecyclerView.ItemDecoration {

    private final int columns;
    private final int space;
    private final boolean includeEdge;

    public PicItemDecoration(Context context, int columns, int dp, boolean includeEdge) {
        this.columns = columns;
        this.space = DensityUtil.dip2px(context, dp);
        this.includeEdge = includeEdge;
    }

    /**
     * Each column gives up the same total width. With 3 columns and a 12 px gap and edges, the
     * left/right offsets are 12/4, 8/8 and 4/12: 16 px per cell, 12 px everywhere between.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % columns;
        if (includeEdge) {
            outRect.left = space - column * space / columns;
            outRect.right = (column + 1) * space / columns;
            outRect.top = position < columns ? space : 0;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / columns;
            outRect.right = space - (column + 1) * space / columns;
            outRect.top = position >= columns ? space : 0;
        }
    }
}
