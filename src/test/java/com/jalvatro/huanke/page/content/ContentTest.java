/*
 * Checks the Content tab of the main screen and the full list behind a section's more link, signed
 * in as user 3. Titles are read from list rows, and links from the extras of started intents. Both
 * tests pull to load more and to refresh, and check the page sizes that result.
 */
package com.jalvatro.huanke.page.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.ActivityContentListBinding;
import com.jalvatro.huanke.databinding.ActivityIndexBinding;
import com.jalvatro.huanke.databinding.FragmentContentBinding;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.webview.WebviewActivity;

import org.junit.Test;

import java.time.Duration;

/** The Content tab and the full list of one of its sections. */
public class ContentTest extends AppTest {

    @Test
    public void theContentTabLoadsMoreRecommendationsRefreshesAndOpensAnItem() {
        IndexActivity index = openContentTab();
        FragmentContentBinding content = tab(index, ContentFragment.class);
        // The first page holds 20 recommendations.
        waitFor(() -> content.recommendList.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, content.banner.getVisibility());
        assertEquals("热门谱单", title(content.positionList, 0));
        assertEquals("菊次郎的夏天", title(content.recommendList, 0));

        // Load-more adds 16 to reach 36. The clock moves a second around each pull so the refresh
        // layout can settle before the next step.
        content.refreshLayout.autoLoadMore();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> content.recommendList.getAdapter().getItemCount() == 36);
        assertEquals("致爱丽丝", title(content.recommendList, 35));

        idleFor(Duration.ofSeconds(1));
        // A refresh drops the extra page and returns to the first 20.
        content.refreshLayout.autoRefresh();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> content.recommendList.getAdapter().getItemCount() == 20);

        itemView(content.recommendList, 1).performClick();
        Intent web = shadowOf(index).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("野蜂飞舞", web.getStringExtra("title"));

        // A refresh that cannot reach the server ends and keeps the list.
        refreshWithoutServer(content.refreshLayout);
        assertEquals(20, content.recommendList.getAdapter().getItemCount());
    }

    @Test
    public void moreOnASectionListsAllItsSetsTwoAcrossPageByPage() {
        IndexActivity index = openContentTab();
        FragmentContentBinding content = tab(index, ContentFragment.class);
        waitFor(() -> content.positionList.getAdapter().getItemCount() == 2);
        // getNextStartedActivity takes this intent off the queue, so next(index) afterwards gets
        // the one from the first section's more link.
        itemView(content.positionList, 1).findViewById(R.id.more).performClick();
        assertEquals("qudan", shadowOf(index).getNextStartedActivity().getStringExtra("name"));
        itemView(content.positionList, 0).findViewById(R.id.more).performClick();
        ContentListActivity list = next(index);
        ActivityContentListBinding b = binding(list);
        assertEquals("热门谱单", b.topTitle.getText().toString());
        // The list lays its sets out two across.
        assertEquals(2, ((GridLayoutManager) b.contentList.getLayoutManager()).getSpanCount());
        waitFor(() -> b.contentList.getAdapter().getItemCount() == 20);
        assertEquals("哈农钢琴练指法", title(b.contentList, 0));

        b.refreshLayout.autoLoadMore();
        idleFor(Duration.ofSeconds(1));
        // The second page adds only three, 23 in all.
        waitFor(() -> b.contentList.getAdapter().getItemCount() == 23);
        assertEquals("钢琴考级曲谱 第1级", title(b.contentList, 22));
        idleFor(Duration.ofSeconds(1));
        b.refreshLayout.autoRefresh();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> b.contentList.getAdapter().getItemCount() == 20);

        itemView(b.contentList, 0).performClick();
        assertEquals("/content/index/show.html?id=77",
                shadowOf(list).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Signs in as user 3, starts the app and switches the bottom menu to item 1, the Content tab.
     */
    private IndexActivity openContentTab() {
        signIn("3");
        IndexActivity index = (IndexActivity) startApp();
        ((ActivityIndexBinding) binding(index)).menu.setCurrentItem(1);
        return index;
    }

    private String title(RecyclerView list, int position) {
        // Returns null when the row is not laid out yet, so waitFor can poll it before the list
        // fills.
        View row = itemView(list, position);
        return row == null ? null : ((TextView) row.findViewById(R.id.title)).getText().toString();
    }
}
