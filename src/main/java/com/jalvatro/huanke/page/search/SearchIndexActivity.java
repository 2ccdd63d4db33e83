/*
 * Search entry screen: it picks one of three sites through a tab bar, shows that site's hot words
 * in a two-column grid and the saved search history in an overlay, and passes any chosen word to
 * SearchResultActivity before closing itself. The site field is shared by the intent extra, the
 * tab listener and every launch of results, so a tab change affects later searches and also
 * reloads hot words through SearchModel. Hot words arrive later through the model's LiveData,
 * while history is read and written directly through SearchHistoryDao as the user types, deletes
 * or clears.
 */
package com.jalvatro.huanke.page.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivitySearchIndexBinding;
import com.jalvatro.huanke.page.search.adapter.HotWordAdapter;
import com.jalvatro.huanke.page.search.adapter.SearchHistoryAdapter;
import com.jalvatro.huanke.sdk.greendao.dao.SearchHistoryDao;
import com.jalvatro.huanke.sdk.greendao.entity.SearchHistoryEntity;
import com.jalvatro.huanke.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 描述：  搜索
 **/
@AndroidEntryPoint
public class SearchIndexActivity extends Hilt_SearchIndexActivity {

    /**
     * Site used for hot words and results; initView replaces it with the intent extra, or restores
     * this default when the extra is rejected.
     */
    private String site = "gangqin";

    @Override
    protected void initView(ViewDataBinding binding) {
        // Narrows the generic binding to this screen's layout binding, so getLayoutId must name
        // the matching layout or the cast throws a ClassCastException.
        initView((ActivitySearchIndexBinding) binding);
    }

    /**
     * Opens the screen without a site extra, so the site is settled by the fallback in initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchIndexActivity.class);
        context.startActivity(intent);
    }


    /**
     * Stores the site under the "site" key, which initView reads back.
     */
    public static void start(Context context, String site) {
        Intent intent = new Intent(context, SearchIndexActivity.class);
        intent.putExtra("site", site);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_index;
    }

    protected void initView(ActivitySearchIndexBinding dataBinding) {

        //网站
        site = getIntent().getStringExtra("site");
        // Restores the default whenever CommonUtil.isAvailable rejects the extra.
        if (!CommonUtil.isAvailable(site)) {
            site = "gangqin";
        }
        final SearchModel model = this.getModel(SearchModel.class);
        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered before the tab is selected below, so selecting the tab for an incoming site
        // runs this listener and updates the site field.
        dataBinding.siteBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Maps tab position to site; a position above 2 leaves the previous site in place
                // but still reloads hot words for it.
                switch (tabPosition) {
                    case 0:
                        site = "gangqin";
                        break;
                    case 1:
                        site = "guzheng";
                        break;
                    case 2:
                        site = "guoqin";
                        break;
                }
                model.hotWords(site);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Moves the tab bar to the incoming site; for a value outside the three cases no tab is
        // selected here and the bar keeps its initial tab.
        switch (site) {
            case "gangqin":
                dataBinding.siteBar.getTabAt(0).select();
                break;
            case "guzheng":
                dataBinding.siteBar.getTabAt(1).select();
                break;
            case "guoqin":
                dataBinding.siteBar.getTabAt(2).select();
                break;
        }
        //搜索按钮
        dataBinding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text accepted by CommonUtil.isAvailable is searched; otherwise the tap does
                // nothing.
                String word = dataBinding.word.getText().toString();
                if (CommonUtil.isAvailable(word)) {

                    // Saves the word before leaving so that it appears in history on the next
                    // visit.
                    SearchHistoryDao.add(word);
                    SearchResultActivity.start(activity, site, word);
                    finish();
                }
            }
        });
        //输入框
        final SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(new SearchHistoryAdapter.Callback() {
            @Override
            public void onSelect(String word) {
                // Fills the box with the chosen entry, then searches it at once without adding it
                // to history again.
                dataBinding.word.setText(word);
                SearchResultActivity.start(activity, site, word);
                finish();
            }

            @Override
            public void onDel(List<SearchHistoryEntity> data, String word) {
                // Hides the overlay once the adapter reports that its remaining list is null or
                // empty after a deletion.
                if (data == null || data.size() <= 0) {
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
                // Filters history by the typed text on every change and shows the overlay only
                // when matches exist; the search button's selected state marks whether the text
                // can be searched.
                if (s != null && CommonUtil.isAvailable(s.toString())) {
                    List<SearchHistoryEntity> historys = SearchHistoryDao.list(s.toString());
                    if (historys != null && historys.size() > 0) {
                        dataBinding.historyLayout.setVisibility(View.VISIBLE);
                        historyAdapter.setNewInstance(historys);
                    } else {
                        dataBinding.historyLayout.setVisibility(View.GONE);
                    }
                    dataBinding.searchBtn.setSelected(true);
                } else {
                    dataBinding.searchBtn.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清除历史按钮
        dataBinding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties both the stored history and the adapter, so the overlay cannot show
                // stale rows if it opens again.
                SearchHistoryDao.clear();
                historyAdapter.setNewInstance(new ArrayList<>());
                dataBinding.historyLayout.setVisibility(View.GONE);
            }
        });
        //历史弹出层，点周遭区域关闭
        dataBinding.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the overlay itself, outside its rows, dismisses it.
                dataBinding.historyLayout.setVisibility(View.GONE);
            }
        });
        //热点列表
        dataBinding.hotList.setLayoutManager(new GridLayoutManager(activity, 2));
        final HotWordAdapter hotWordAdapter = new HotWordAdapter();
        hotWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The grid holds the hot-word strings posted by the model, so each item is cast to
                // String.
                String word = (String) adapter.getData().get(position);
                SearchResultActivity.start(activity, site, word);
                finish();
            }
        });
        //取消按钮
        dataBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs the watcher's else branch, which only deselects the
                // button; the overlay is hidden here because the watcher never hides it for empty
                // text.
                dataBinding.word.setText("");
                dataBinding.searchBtn.setSelected(false);
                dataBinding.historyLayout.setVisibility(View.GONE);
                CommonUtil.hideInput(activity);
            }
        });
        dataBinding.hotList.setAdapter(hotWordAdapter);
        // Null values are skipped so the grid keeps its last list.
        model.hotWords.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> data) {
                if (data != null) {
                    hotWordAdapter.setNewInstance(data);
                }
            }
        });
        //加载当前网站的热词
        model.hotWords(site);
        //搜索历史如果有默认自动打开
        List<SearchHistoryEntity> historys = SearchHistoryDao.list(null);
        if (historys != null && historys.size() > 0) {
            historyAdapter.setNewInstance(historys);
            dataBinding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            dataBinding.historyLayout.setVisibility(View.GONE);
        }
        CommonUtil.showInput(this, dataBinding.word);
    }
}
