/*
 * Shows search results for one keyword and lets the user change the instrument site, the result
 * category and the keyword without leaving the screen. Every request goes through
 * SearchModel.search, built from four fields that all listeners share: type, site, keyword and
 * page. One observer of model.result reads those same fields to decide which adapter gets the
 * rows, whether to replace or append, and how to end the refresh layout's loading state. Typed
 * text is checked against SearchHistoryDao as it changes, to show a list of matching past
 * searches, and a search is saved to that history when it is submitted with the button.
 */
package com.jalvatro.huanke.page.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.RowData;
import com.jalvatro.huanke.data.bean.Content;
import com.jalvatro.huanke.databinding.ActivitySearchResultBinding;
import com.jalvatro.huanke.page.content.adapter.PositionContentAdapter;
import com.jalvatro.huanke.page.content.adapter.ScoreAdapter;
import com.jalvatro.huanke.page.content.adapter.SongAdapter;
import com.jalvatro.huanke.page.search.adapter.SearchHistoryAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.SearchHistoryDao;
import com.jalvatro.huanke.sdk.greendao.entity.SearchHistoryEntity;
import com.jalvatro.huanke.ui.decoration.LineItemDecoration;
import com.jalvatro.huanke.ui.decoration.PicItemDecoration;
import com.jalvatro.huanke.util.CommonUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchResultActivity extends Hilt_SearchResultActivity {

    /**
     * Site key sent with every search. It starts as the intent extra and is replaced by the site
     * tab listener with one of the three keys matched in initView.
     */
    private String site;
    /**
     * Word used by tab switches, refresh and load-more. It changes only when the search button is
     * tapped or a history entry is picked, so text that is typed but not submitted does not change
     * what those paths search for.
     */
    private String keyword;

    /**
     * Result page number. The observer replaces the list only when this is 1 and appends
     * otherwise, so new searches, tab changes and refresh set it to 1 before searching.
     */
    private int page = 1;
    /**
     * Category key sent to search and used by the observer to pick an adapter. Type bar positions
     * 0 to 3 set it to "pu", "pudan", "qu" and "qudan". The default "pu" matches the score adapter
     * installed before any tab is touched.
     */
    private String type="pu";
    /**
     * Indexed by type bar position, so the order must match the cases of the type tab switch and
     * there must be one entry per tab.
     */
    private String[] titles = new String[]{"乐谱搜索结果","谱集搜索结果","乐曲搜索结果","曲集搜索结果"};

    /**
     * Passes site and keyword under the same extra keys that initView reads back.
     */
    public static void start(Context context, String site, String keyword){
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("site",site);
        intent.putExtra("keyword",keyword);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView(ActivitySearchResultBinding dataBinding) {
        // getStringExtra returns null for a missing extra, and these values go straight into the
        // first search.
        site = getIntent().getStringExtra("site");
        keyword = getIntent().getStringExtra("keyword");
        dataBinding.word.setText(keyword);
        // Maps the site to a site bar tab. Any other value, including null, leaves index 0. The
        // tab listener is attached further down, so this selection starts no search.
        int index = 0;
        if ("gangqin".equals(site)) index = 0;
        else if ("guzheng".equals(site)) index = 1;
        else if ("guoqin".equals(site)) index = 2;
        dataBinding.siteBar.getTabAt(index).select();
        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created once and reused across tab switches. Both collection categories share
        // contentAdapter, so switching between them keeps its old rows until the new page 1
        // replaces them.
        ScoreAdapter scoreAdapter = new ScoreAdapter(activity);
        SongAdapter songAdapter = new SongAdapter(activity);
        PositionContentAdapter contentAdapter = new PositionContentAdapter(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);

        LineItemDecoration lineItemDecoration = new LineItemDecoration(activity,15,true);
        PicItemDecoration picItemDecoration = new PicItemDecoration(activity,2,10,true);

        // Starting setup for type "pu": a vertical list, the score adapter and the line
        // decoration.
        dataBinding.content.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.content.setAdapter(scoreAdapter);
        dataBinding.content.addItemDecoration(lineItemDecoration);

        SearchModel model =getModel(SearchModel.class);

        // Text that CommonUtil.isAvailable rejects is ignored. Otherwise the word is saved to
        // history, becomes the shared keyword and restarts the current site and type from page 1.
        dataBinding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String word = dataBinding.word.getText().toString();
                if (CommonUtil.isAvailable(word)){
                    SearchHistoryDao.add(word);
                    keyword= word;
                    page = 1;
                    model.search(type, site, word, page);
                }
            }
        });

        // Clears only the input. Setting empty text also runs the text watcher. The keyword and
        // the results on screen stay as they are.
        dataBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBinding.word.setText("");
                dataBinding.searchBtn.setSelected(false);
                dataBinding.historyLayout.setVisibility(View.GONE);
                CommonUtil.hideInput(activity);
            }
        });

        // A picked entry searches like the button does, but is not added to history again.
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(new SearchHistoryAdapter.Callback() {
            @Override
            public void onSelect(String word) {
                // Setting the text also runs the text watcher, which can show the history list
                // again with entries matching the picked word.
                dataBinding.word.setText(word);
                keyword = word;
                page = 1;
                model.search(type, site, word, page);
            }

            @Override
            public void onDel(List<SearchHistoryEntity> data, String word) {
                // A null remaining list is treated the same as an empty one, and the dropdown is
                // hidden.
                if (data==null||data.size()<=0){
                    dataBinding.historyLayout.setVisibility(View.GONE);
                }
            }
        });

        dataBinding.historyList.setLayoutManager(new LinearLayoutManager(activity));
        dataBinding.historyList.setAdapter(historyAdapter);

        dataBinding.word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // History is looked up on each change with the full current text. The search
                // button's selected state follows whether that text passes CommonUtil.isAvailable.
                if (s != null && CommonUtil.isAvailable(s.toString())) {
                    List<SearchHistoryEntity> historys = SearchHistoryDao.list(s.toString());
                    if (historys!=null && historys.size()>0){
                        dataBinding.historyLayout.setVisibility(View.VISIBLE);
                        historyAdapter.setNewInstance(historys);
                    }else {
                        dataBinding.historyLayout.setVisibility(View.GONE);
                    }
                    dataBinding.searchBtn.setSelected(true);
                } else {
                    dataBinding.searchBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dataBinding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the stored history as well as the dropdown, so later typing finds no
                // matches.
                SearchHistoryDao.clear();
                historyAdapter.setNewInstance(new ArrayList<>());
                dataBinding.historyLayout.setVisibility(View.GONE);
            }
        });

        // Tapping the history layout itself dismisses the dropdown without changing the input.
        dataBinding.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBinding.historyLayout.setVisibility(View.GONE);
            }
        });

        dataBinding.siteBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 to 2 leave both site and page unchanged but still search.
                switch (tab.getPosition()){
                    case 0:
                        page = 1;
                        site = "gangqin";
                        break;
                    case 1:
                        page = 1;
                        site = "guzheng";
                        break;
                    case 2:
                        page = 1;
                        site = "guoqin";
                        break;
                }
                // Scrolls to the top so the replaced page-1 results are seen from their start.
                dataBinding.scrollView.scrollTo(0,0);
                // Searches the new site with the same category and submitted keyword.
                model.search(type, site, keyword, page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        dataBinding.typeBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case sets the category key, restarts at page 1, and installs the layout
                // manager, adapter and decoration for that category: lists for single items and a
                // two-column grid for collections.
                int pos = tab.getPosition();
                switch (pos){
                    case 0:
                        type = "pu";
                        page = 1;
                        dataBinding.content.setLayoutManager(layoutManager);
                        dataBinding.content.setAdapter(scoreAdapter);
                        // Only the first decoration is checked. It is swapped only when it is the
                        // wrong kind, so repeated switches never stack decorations. For example,
                        // going from "pu" to "pudan" replaces the line decoration with the picture
                        // one, and then going to "qudan" keeps it. With no decoration present,
                        // none is added.
                        if (dataBinding.content.getItemDecorationCount()>0){
                            RecyclerView.ItemDecoration decoration = dataBinding.content.getItemDecorationAt(0);
                            if (!(decoration instanceof LineItemDecoration)){
                                dataBinding.content.removeItemDecoration(decoration);
                                dataBinding.content.addItemDecoration(lineItemDecoration);
                            }
                        }
                        break;
                    case 1:
                        type = "pudan";
                        page = 1;
                        dataBinding.content.setLayoutManager(gridLayoutManager);
                        dataBinding.content.setAdapter(contentAdapter);
                        if (dataBinding.content.getItemDecorationCount()>0){
                            RecyclerView.ItemDecoration decoration = dataBinding.content.getItemDecorationAt(0);
                            if (!(decoration instanceof PicItemDecoration)){
                                dataBinding.content.removeItemDecoration(decoration);
                                dataBinding.content.addItemDecoration(picItemDecoration);
                            }
                        }
                        break;
                    case 2:
                        type = "qu";
                        page = 1;
                        dataBinding.content.setLayoutManager(layoutManager);
                        dataBinding.content.setAdapter(songAdapter);
                        if (dataBinding.content.getItemDecorationCount()>0){
                            RecyclerView.ItemDecoration decoration = dataBinding.content.getItemDecorationAt(0);
                            if (!(decoration instanceof LineItemDecoration)){
                                dataBinding.content.removeItemDecoration(decoration);
                                dataBinding.content.addItemDecoration(lineItemDecoration);
                            }
                        }
                        break;
                    case 3:
                        type = "qudan";
                        page = 1;
                        dataBinding.content.setLayoutManager(gridLayoutManager);
                        dataBinding.content.setAdapter(contentAdapter);
                        if (dataBinding.content.getItemDecorationCount()>0){
                            RecyclerView.ItemDecoration decoration = dataBinding.content.getItemDecorationAt(0);
                            if (!(decoration instanceof PicItemDecoration)){
                                dataBinding.content.removeItemDecoration(decoration);
                                dataBinding.content.addItemDecoration(picItemDecoration);
                            }
                        }
                        break;
                }
                // Uses pos directly, so a tab beyond the titles array would throw.
                dataBinding.title.setText(titles[pos]);
                dataBinding.scrollView.scrollTo(0,0);
                model.search(type, site, keyword, page);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Every result ends the pull-to-refresh indicator. Page 1 replaces the adapter's data; any
        // other page appends to it. The end-of-list state of an earlier search is cleared first.
        model.result.observe(activity, new Observer<RowData<Content>>() {
            @Override
            public void onChanged(RowData<Content> contentRowData) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.setNoMoreData(false);
                // A failed request posts null: the failed page is asked for again on the next load-more.
                if (contentRowData == null) {
                    if (page > 1) page--;
                    dataBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // Routes rows by the current type field, not the type the request was sent with. A
                // response that arrives after a tab switch therefore lands in the adapter of the
                // newly selected tab.
                switch (type) {
                    case "pu":
                        if (page == 1) {
                            scoreAdapter.setNewInstance(contentRowData.getRows());
                        } else {
                            scoreAdapter.addData(contentRowData.getRows());
                        }
                        // Loading more stays enabled while the adapter holds fewer rows than the
                        // reported total. For example, 40 of 45 calls finishLoadMore, and 45 of 45
                        // shows the end-of-list state.
                        if (scoreAdapter.getData().size()<contentRowData.getTotal()){
                            dataBinding.refreshLayout.finishLoadMore();
                        }else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    case "qu":
                        if (page == 1) {
                            songAdapter.setNewInstance(contentRowData.getRows());
                        } else {
                            songAdapter.addData(contentRowData.getRows());
                        }
                        if (songAdapter.getData().size()<contentRowData.getTotal()){
                            dataBinding.refreshLayout.finishLoadMore();
                        }else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    case "qudan":
                    case "pudan":
                        if (page == 1) {
                            contentAdapter.setNewInstance(contentRowData.getRows());
                        } else {
                            contentAdapter.addData(contentRowData.getRows());
                        }
                        if (contentAdapter.getData().size()<contentRowData.getTotal()){
                            dataBinding.refreshLayout.finishLoadMore();
                        }else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                }
                if (contentRowData != null) {
                    // Shows the total reported by the response, not how many rows have been loaded
                    // so far.
                    dataBinding.count.setText(contentRowData.getTotal() + "");
                }
            }
        });

        // The keyword was set before the text watcher existed, so the button's selected state is
        // set here by hand.
        dataBinding.searchBtn.setSelected(true);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer replace the rows instead of appending
                // them.
                page = 1;
                model.search(type, site, keyword, page);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. If it fails, the observer decrements page, so the next
                // load-more asks for the same page again.
                page++;
                model.search(type, site, keyword, page);
            }
        });

        // First search, with the intent's site and keyword, type "pu" and page 1. The observer is
        // already registered, so this result is received.
        model.search(type, site, keyword, page);

    }
}
