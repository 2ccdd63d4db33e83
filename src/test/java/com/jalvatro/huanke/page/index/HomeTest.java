/*
 * Checks the Home tab of user 3. The tests cover the site's feed lists, banner and tools, a pull
 * to refresh after the store gains a score, a site switch from Home, and what tools do when
 * tapped. Rows are added to the backend store before or while the app runs. Results are read from
 * row titles, the stored site preference and started intents.
 */
package com.jalvatro.huanke.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.databinding.FragmentContentBinding;
import com.jalvatro.huanke.databinding.FragmentIndexBinding;
import com.jalvatro.huanke.page.content.ContentFragment;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.sp.DefaultDataSP;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The Home tab: the site's feed, the site switch and the tools. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheSitesFeedRefreshesAndOpensAnItemInTheWebView() {
        signIn("3");
        IndexActivity index = (IndexActivity) startApp();
        FragmentIndexBinding home = tab(index, IndexFragment.class);
        // Two position rows show the feed has loaded; the other lists are checked straight after.
        waitFor(() -> home.positionList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, home.banner.getVisibility());
        assertEquals(2, home.banner.getRealCount());
        assertEquals(4, home.toolBar.getAdapter().getItemCount());
        assertEquals(6, home.songList.getAdapter().getItemCount());
        assertEquals("菊次郎的夏天", title(home.songList, 0));
        assertEquals("车尔尼599练习曲 第22首", title(home.scoreList, 0));
        assertEquals("钢琴曲谱集", title(home.positionList, 0));

        JsonObject score = new JsonObject();
        score.addProperty("id", "500");
        score.addProperty("site", "gangqin");
        score.addProperty("catid", "2");
        score.addProperty("title", "新年快乐");
        score.addProperty("url", "/content/index/show.html?id=500");
        // A 2099 date makes this the newest score, so after a refresh it tops the score list.
        score.addProperty("inputtime", "2099-01-01");
        // Locks the store while the row goes in, so the add does not interleave with other code
        // holding the same lock.
        synchronized (backend.store()) {
            backend.store().list("contents").add(score);
        }
        home.refreshLayout.autoRefresh();
        idleFor(Duration.ofSeconds(1));
        waitFor(() -> "新年快乐".equals(title(home.scoreList, 0)));

        itemView(home.scoreList, 0).performClick();
        Intent web = shadowOf(index).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新年快乐", web.getStringExtra("title"));
        assertEquals("/content/index/show.html?id=500", web.getStringExtra("url"));

        // A refresh that cannot reach the server ends and keeps the feed.
        refreshWithoutServer(home.refreshLayout);
        assertEquals("新年快乐", title(home.scoreList, 0));
    }

    @Test
    public void aSiteChosenOnHomeReloadsBothTabsAndIsKeptForTheUser() {
        signIn("3");
        IndexActivity index = (IndexActivity) startApp();
        FragmentIndexBinding home = tab(index, IndexFragment.class);
        FragmentContentBinding content = tab(index, ContentFragment.class);
        waitFor(() -> home.songList.getAdapter().getItemCount() == 6 && content.recommendList.getAdapter().getItemCount() == 20);

        // The site dialog's content view holds the site rows directly, and row 1 is 古筝.
        home.site.performClick();
        idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup sites = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        sites.getChildAt(1).performClick();
        // Both tabs reload for the new site: 5 songs and 10 recommendations instead of 6 and 20.
        waitFor(() -> home.songList.getAdapter().getItemCount() == 5 && content.recommendList.getAdapter().getItemCount() == 10);
        assertEquals("古筝", home.site.getText().toString());
        assertEquals("古筝", content.site.getText().toString());
        assertEquals("春江花月夜", title(home.songList, 0));
        assertEquals("古筝曲谱集", title(home.positionList, 0));
        // The choice is saved per user under uid 3, and a fresh start of the app opens on it.
        assertEquals("guzheng", new DefaultDataSP(index).getMySite("3"));

        IndexActivity again = (IndexActivity) startApp();
        FragmentIndexBinding homeAgain = tab(again, IndexFragment.class);
        waitFor(() -> homeAgain.songList.getAdapter().getItemCount() == 5);
        assertEquals("古筝", homeAgain.site.getText().toString());
    }

    @Test
    public void aUrlToolOpensItsPageAndAToolOfAnUnknownActionDoesNothing() {
        // A tool with an action the app does not handle, added as the fifth tool.
        JsonObject share = new JsonObject();
        share.addProperty("action", "share");
        share.addProperty("label", "分享");
        backend.store().list("tools").add(share);
        signIn("3");
        IndexActivity index = (IndexActivity) startApp();
        FragmentIndexBinding home = tab(index, IndexFragment.class);
        waitFor(() -> home.toolBar.getAdapter().getItemCount() == 5);

        // Tool 1 opens its page in the web view, with its label as the title.
        itemView(home.toolBar, 1).performClick();
        Intent web = shadowOf(index).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("调音器", web.getStringExtra("title"));
        assertEquals("/content/tools/tuner.html", web.getStringExtra("url"));

        itemView(home.toolBar, 4).performClick();
        // The earlier intent was already taken off the queue, so null means the unknown tool
        // started nothing.
        assertNull(shadowOf(index).getNextStartedActivity());
    }

    private String title(RecyclerView list, int position) {
        // Returns null when the row is not laid out yet, so waitFor can poll it before the list
        // fills.
        View row = itemView(list, position);
        return row == null ? null : ((TextView) row.findViewById(R.id.title)).getText().toString();
    }
}
