/*
 * Shows a two-column paged list of contents for the title, name and site passed in the start
 * intent. Pull-to-refresh reloads page 1, load-more asks for the next page, and a single listData
 * observer replaces or appends rows depending on the page field. Because the listeners and the
 * observer share page, its value when a response arrives decides whether the list is rebuilt or
 * extended, and a failure rolls it back.
 */
package com.jalvatro.huanke.page.content;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.databinding.ActivityContentListBinding;
import com.jalvatro.huanke.page.content.adapter.PositionContentAdapter;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ContentListActivity extends Hilt_ContentListActivity {
    private String title, name, site;
    private int page = 1;

    /**
     * The extra keys written here must match the ones read at the start of initView.
     */
    public static void start(Context context, String title, String name, String site) {
        Intent intent = new Intent(context, ContentListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("name", name);
        intent.putExtra("site", site);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_list;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        initView((ActivityContentListBinding) binding);
    }

    protected void initView(ActivityContentListBinding dataBinding) {
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        site = getIntent().getStringExtra("site");

        // Two columns; PicItemDecoration is given the same column count.
        dataBinding.contentList.setLayoutManager(new GridLayoutManager(activity, 2));
        // Guards against stacking a second decoration if initView runs again on the same list.
        if (dataBinding.contentList.getItemDecorationCount() == 0) {
            dataBinding.contentList.addItemDecoration(new PicItemDecoration(activity, 2, 10, true));
        }

        dataBinding.topTitle.setText(title);
        dataBinding.title.setText(title);

        PositionContentAdapter positionContentAdapter = new PositionContentAdapter(activity);
        dataBinding.contentList.setAdapter(positionContentAdapter);

        // Fetched from the base class; this activity only uses listData and list.
        ContentModel model = (ContentModel) getModel(ContentModel.class);
        model.listData.observe(this, new Observer<RowData<Content>>() {
            @Override
            public void onChanged(RowData<Content> contentRowData) {
                // A failed request posts null: the failed page is asked for again on the next load-more.
                if (contentRowData == null) {
                    // Page 1 never drops below 1, so a failed first load is simply asked for again
                    // on refresh.
                    if (page > 1) page--;
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.refreshLayout.finishRefresh();
                    return;
                }
                // The first page replaces the list so a refresh does not duplicate items
                if (page == 1) {
                    positionContentAdapter.setNewInstance(contentRowData.getRows());
                } else {
                    positionContentAdapter.addData(contentRowData.getRows());
                }
                // With a total of 45 and 40 rows held, load-more stays on; once 45 rows are held
                // it is closed with no more data.
                if (contentRowData.getTotal() > positionContentAdapter.getData().size()) {
                    dataBinding.refreshLayout.finishLoadMore();
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Closes the refresh spinner on every successful response, whether it came from a
                // refresh or a load-more.
                dataBinding.refreshLayout.finishRefresh();
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the list when the response arrives.
                page = 1;
                model.list(name, site, page);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the observer's failure path steps it back.
                page++;
                model.list(name, site, page);
            }
        });

        // First request for page 1.
        model.list(name, site, page);
    }
}
