/*
 * Binds each Position to a row with a title and a nested two-column grid of its contents, which
 * PositionContentAdapter renders. setSite chooses a prefix that convert puts before every title,
 * so call setSite before rows are bound; rows bound earlier keep their old title until they are
 * rebound.
 */
package com.jalvatro.huanke.page.index.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Position;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;

public class PositionAdapter extends BaseQuickAdapter<Position, BaseViewHolder> {

    private final BaseActivity activity;
    private String siteName;
    private String site;

    public PositionAdapter(BaseActivity activity) {
        super(R.layout.adapter_home_position);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Position position) {
        RecyclerView list = baseViewHolder.getView(R.id.content_list);

        list.setLayoutManager(new GridLayoutManager(activity, 2));
        // Recycled holders keep the decorations already added to their inner list, so this check
        // stops the spacing from stacking up on every rebind.
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new PicItemDecoration(activity, 2,
                    10, false));
        }
        // A new inner adapter is made on each bind, so nothing from a previously bound Position
        // stays in the grid.
        PositionContentAdapter positionContentAdapter = new PositionContentAdapter(activity);
        list.setAdapter(positionContentAdapter);
        baseViewHolder.setText(R.id.title, siteName + position.getTitle());
        positionContentAdapter.setNewInstance(position.getLists());
    }

    public void setSite(String site) {
        this.site = site;
        // The string switch throws NullPointerException on a null site, and any other key leaves
        // siteName unchanged.
        switch (site) {
            case "gangqin":
                siteName = "钢琴";
                break;
            case "guoqin":
                siteName = "古琴";
                break;
            case "guzheng":
                siteName = "古筝";
                break;
        }
    }
}
