package com.jalvatro.huanke.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.util.DensityUtil;

/**
 * Vertical list spacing: a gap of the given dp between rows. With includeEdge the first row also
 * gets the gap above it and the last row below it; nested lists pass false so their rows sit flush
 * with the row that holds them.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;

    public LineItemDecoration(Context context, int dp, boolean includeEdge) {
        this.space = DensityUtil.dip2px(context, dp);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        outRect.top = (position == 0 && !includeEdge) ? 0 : space;
        outRect.bottom = (position == count - 1 && includeEdge) ? space : 0;
    }
}
