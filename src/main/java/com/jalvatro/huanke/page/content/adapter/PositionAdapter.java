/*
 * Shows a vertical list of Position sections, each with a title, a "more" button and a nested
 * two-column grid of that section's Content items, which PositionContentAdapter binds. Tapping
 * "more" opens ContentListActivity with the section title, a type picked from the row index, and
 * the site stored through setSite. The site is read at tap time, so setSite must be called before
 * any tap or null is passed.
 */
package com.jalvatro.huanke.page.content.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.data.bean.Position;
import com.jalvatro.huanke.page.content.ContentListActivity;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;

public class PositionAdapter extends BaseQuickAdapter<Position, BaseViewHolder> {

    /**
     * Serves as the context for the nested layout managers, decorations and child adapters, and as
     * the activity that launches ContentListActivity.
     */
    private final BaseActivity activity;
    private String site;

    public PositionAdapter(BaseActivity activity) {
        super(R.layout.adapter_position);
        this.activity = activity;
        // Only views registered here trigger the child click listener, so taps elsewhere in the
        // row do nothing.
        addChildClickViewIds(R.id.more);

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Position position_ = getData().get(position);

                String type = "";
                // The type comes only from the row index: row 0 gives "pudan", row 1 gives
                // "qudan", and any later row passes an empty string.
                if(position == 0){
                    type = "pudan";
                }else if(position == 1){
                    type = "qudan";
                }
                ContentListActivity.start(activity,position_.getTitle(), type, site);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Position position) {
        RecyclerView contentList = holder.getView(R.id.content_list);
        contentList.setLayoutManager(new GridLayoutManager(activity, 2));
        // A recycled holder keeps its RecyclerView and decorations, so the check adds the spacing
        // decoration once instead of stacking another on each rebind.
        if(contentList.getItemDecorationCount() == 0){
            contentList.addItemDecoration(new PicItemDecoration(activity, 2, 10, false));
        }
        // A new child adapter per bind replaces whatever the recycled row showed for its previous
        // Position.
        PositionContentAdapter subAdapter = new PositionContentAdapter(activity);
        contentList.setAdapter(subAdapter);
        holder.setText(R.id.title, position.getTitle());
        subAdapter.setNewInstance(position.getLists());
    }

    public void setSite(String site) {
        this.site = site;
    }
}
