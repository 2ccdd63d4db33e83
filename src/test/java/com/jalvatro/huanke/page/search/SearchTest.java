/*
 * Covers the search flow under Robolectric as uid 3, starting from the Home tab's search box. It
 * checks the search page with its per-site hot words and local history, then the results page with
 * paging and type and site tabs. History lives in SearchHistoryDao, which the tests seed and read
 * directly. Each search records its keyword and opens the results with the chosen site and keyword
 * as extras.
 */
package com.jalvatro.huanke.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivitySearchIndexBinding;
import com.jalvatro.huanke.databinding.ActivitySearchResultBinding;
import com.jalvatro.huanke.databinding.FragmentIndexBinding;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.index.IndexFragment;
import com.jalvatro.huanke.sdk.greendao.dao.SearchHistoryDao;
import com.jalvatro.huanke.sdk.greendao.entity.SearchHistoryEntity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Search from the Home search box: hot words, history and the results. */
public class SearchTest extends AppTest {

    @Test
    public void searchShowsEachSitesHotWordsIgnoresABlankKeywordAndSearchesAWordOnTheChosenSite() {
        SearchIndexActivity search = openSearch();
        ActivitySearchIndexBinding b = binding(search);
        // The first site tab lists 4 hot words and the second lists 2. History stays hidden while
        // the store is empty.
        waitFor(() -> b.hotList.getAdapter().getItemCount() == 4);
        assertEquals("车尔尼", text(b.hotList, 0, R.id.word));
        assertEquals(View.GONE, b.historyLayout.getVisibility());
        b.siteBar.getTabAt(1).select();
        waitFor(() -> b.hotList.getAdapter().getItemCount() == 2);
        assertEquals("高山流水", text(b.hotList, 0, R.id.word));

        // A keyword of only spaces starts no activity and records no history.
        b.word.setText("  ");
        b.searchBtn.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(SearchHistoryDao.list(null).isEmpty());

        b.word.setText("渔舟唱晚");
        b.searchBtn.performClick();
        // The search carries the site of the selected tab (tab 1 here) and the keyword, adds the
        // keyword to history, and closes the search page.
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("guzheng", result.getStringExtra("site"));
        assertEquals("渔舟唱晚", result.getStringExtra("keyword"));
        assertEquals(List.of("渔舟唱晚"), history(null));
        assertTrue(search.isFinishing());
    }

    @Test
    public void resultsPageOnAndEveryNewSearchStartsAtTheFirstPageOfItsTypeAndSite() {
        SearchIndexActivity search = openSearch();
        ActivitySearchIndexBinding s = binding(search);
        s.word.setText("练习曲");
        s.searchBtn.performClick();
        SearchResultActivity results = next(search);
        ActivitySearchResultBinding b = binding(results);
        // There are 22 results: 20 on the first page and the other 2 after one load-more.
        waitFor(() -> "22".equals(b.count.getText().toString()));
        assertEquals(20, rows(b));
        loadMore(b, 22);

        // The typed text filters history down to the earlier keyword. Tapping it searches again
        // from page 1, so the list drops back to 20 rows and can page to 22 again.
        b.word.setText("练");
        itemView(b.historyList, 0).performClick();
        waitFor(() -> rows(b) == 20);
        loadMore(b, 22);

        b.word.setText("致爱丽丝");
        b.searchBtn.performClick();
        waitFor(() -> rows(b) == 1);
        assertEquals("1", b.count.getText().toString());
        // Rerunning a keyword from history adds no duplicate, and entries stay in the order first
        // searched.
        assertEquals(List.of("练习曲", "致爱丽丝"), history(null));

        // Changing the type tab retitles the page and reruns the search for that type. Changing
        // the site tab reruns it on the other site, where the count is 0.
        b.typeBar.getTabAt(2).select();
        waitFor(() -> "乐曲搜索结果".equals(b.title.getText().toString()) && rows(b) == 1);
        assertEquals("贝多芬", text(b.content, 0, R.id.description).split(" ")[0]);
        b.siteBar.getTabAt(1).select();
        waitFor(() -> "0".equals(b.count.getText().toString()));
    }

    @Test
    public void historyIsFilteredWhileTypingAndIsDeletedOneByOneOrCleared() {
        SearchHistoryDao.add("车尔尼");
        SearchHistoryDao.add("车尔尼599");
        SearchHistoryDao.add("卡农");
        SearchIndexActivity search = openSearch();
        ActivitySearchIndexBinding b = binding(search);
        assertEquals(View.VISIBLE, b.historyLayout.getVisibility());
        assertEquals(3, b.historyList.getAdapter().getItemCount());

        // Filtering keeps the order the entries were added, so row 1 of the two matches is the
        // second one added. Deleting it leaves one match, and the section stays visible.
        b.word.setText("车尔");
        assertEquals(2, b.historyList.getAdapter().getItemCount());
        itemView(b.historyList, 1).findViewById(R.id.del_btn).performClick();
        assertEquals(1, b.historyList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.historyLayout.getVisibility());
        b.word.setText("卡农");
        // Deleting the only match hides the section even though a non-matching entry is still
        // stored. Typing a prefix that matches that entry shows the section again.
        itemView(b.historyList, 0).findViewById(R.id.del_btn).performClick();
        assertEquals(View.GONE, b.historyLayout.getVisibility());
        assertEquals(List.of("车尔尼"), history(null));

        b.word.setText("车");
        assertEquals(View.VISIBLE, b.historyLayout.getVisibility());
        b.clearHistory.performClick();
        assertEquals(View.GONE, b.historyLayout.getVisibility());
        assertTrue(SearchHistoryDao.list(null).isEmpty());
    }

    private SearchIndexActivity openSearch() {
        signIn("3");
        IndexActivity index = (IndexActivity) startApp();
        FragmentIndexBinding home = tab(index, IndexFragment.class);
        home.search.performClick();
        return next(index);
    }

    /** Pulls up for the next page and lets the footer settle. */
    private void loadMore(ActivitySearchResultBinding b, int rows) {
        // rows is the expected total after loading, not the size of the page added.
        b.refreshLayout.autoLoadMore();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> rows(b) == rows);
        idleFor(Duration.ofSeconds(1));
    }

    /** The rows of the results list (an empty list shows one status row). */
    private static int rows(ActivitySearchResultBinding b) {
        // Counts the adapter's data, not child views, so rows that are not laid out are still
        // counted.
        return ((BaseQuickAdapter<?, ?>) b.content.getAdapter()).getData().size();
    }

    /**
     * A null keyword lists every stored entry, and the words come back in the DAO's order.
     */
    private static List<String> history(String keyword) {
        return SearchHistoryDao.list(keyword).stream().map(SearchHistoryEntity::getWord).collect(Collectors.toList());
    }

    private String text(RecyclerView list, int position, int id) {
        // Null when itemView finds no laid-out row for the position.
        View row = itemView(list, position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }
}
