/*
 * Tests the in-app web screen under Robolectric. Account pages opened from the Mine tab go through
 * a sync-login URL on the test backend, and its real HTTP replies are fetched with Java's
 * HttpClient. Page events are driven by calling the WebView's client and chrome client by hand.
 * The menu and share sheet are run through their doAction indexes, and shares are read back from
 * ShareAction.getShared(). The qns JavaScript interface is called off the main thread, as a page
 * would call it, to check login hand-over, profile refresh, sign-out and the courseware picker's
 * exchange over EventBus.
 */
package com.jalvatro.huanke.page.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvatro.huanke.AppTest;
import com.jalvatro.huanke.data.bean.Courseware;
import com.jalvatro.huanke.databinding.ActivityWebviewBinding;
import com.jalvatro.huanke.databinding.FragmentMineBinding;
import com.jalvatro.huanke.dialog.common.ShareDialog;
import com.jalvatro.huanke.dialog.common.WebviewMoreDialog;
import com.jalvatro.huanke.event.SelectCoursewareEvent;
import com.jalvatro.huanke.page.feedback.FeedbackActivity;
import com.jalvatro.huanke.page.index.IndexActivity;
import com.jalvatro.huanke.page.mine.MineFragment;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/** The in-app web pages (the X5 view, here on the system WebView it falls back to), their menu and the qns bridge. */
public class WebTest extends AppTest {

    /**
     * Set by openAccountPage or by the picker test, and read by mine() and tab(), so it must be
     * assigned before either is called.
     */
    private IndexActivity index;

    /** Starts the app signed in as uid and opens one of the Mine tab's account pages. */
    private WebviewActivity openAccountPage(String uid) {
        signIn(uid);
        index = (IndexActivity) startApp();
        // accountSetting opens the account page through the sync-login URL checked below.
        mine().accountSetting();
        return next(index);
    }

    private MineFragment mine() {
        // Looks the Mine fragment up among the fragments that index holds. get() throws if the
        // fragment is not attached.
        return (MineFragment) index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }

    private WebView page(WebviewActivity web) {
        return (WebView) this.<ActivityWebviewBinding>binding(web).content.getView();
    }

    /** The WebView's first request for a URL (redirects not followed). */
    private static HttpResponse<Void> get(String url) throws Exception {
        // Bodies are discarded, since only the status and headers are checked. A default
        // HttpClient does not follow redirects, which keeps the 302 visible to the test.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.discarding());
    }

    /** Runs a bridge method as page script does: on the WebView's JavaScript thread, not the main thread. */
    private static void fromPage(Runnable call) throws InterruptedException {
        // Joining makes the test wait until the call returns. Work the call posts to the main
        // thread runs later, which is why its effects are polled with waitFor.
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
    }

    @Test
    public void anAccountPageOpensThroughTheSyncLoginAndServesThePage() throws Exception {
        WebviewActivity web = openAccountPage("2");
        ActivityWebviewBinding binding = binding(web);
        WebView page = page(web);
        assertEquals("账号与安全", binding.title.getText().toString());
        assertTrue(page.getSettings().getUserAgentString().endsWith("/JalvatroV{$1.0.9}"));
        // The page is wrapped in a sync-login URL that carries the uid, the stored auth token and
        // the target path, URL-encoded, as forward.
        String wrapped = shadowOf(page).getLastLoadedUrl();
        assertEquals(backend.url() + "app/common/synclogin.json?uid=2&auth=a41e8d03c6b97f25"
                + "&forward=%2Fmember%2Findex%2Faccount.html", wrapped);
        HttpResponse<Void> login = get(wrapped);
        // The backend answers with a 302 to the forward path and sets the auth cookie, so the page
        // opens signed in.
        assertEquals(302, login.statusCode());
        assertEquals(backend.url() + "member/index/account.html", login.headers().firstValue("Location").get());
        assertTrue(login.headers().allValues("Set-Cookie").contains("auth=a41e8d03c6b97f25; Path=/; HttpOnly"));

        String shown = login.headers().firstValue("Location").get();
        WebViewClient client = shadowOf(page).getWebViewClient();
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        // The bar shows the chrome client's progress while a page loads and hides once the page
        // finishes. A received title replaces the one the screen opened with.
        client.onPageStarted(page, shown, null);
        chrome.onProgressChanged(page, 60);
        assertEquals(View.VISIBLE, binding.progress.getVisibility());
        assertEquals(60, binding.progress.getProgress());
        client.onPageFinished(page, shown);
        assertEquals(View.GONE, binding.progress.getVisibility());
        chrome.onReceivedTitle(page, "账号安全中心");
        assertEquals("账号安全中心", binding.title.getText().toString());

        boolean[] located = new boolean[1];
        // Location requests from pages are answered with allow set to true.
        chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1", (origin, allow, retain) -> located[0] = allow);
        assertTrue(located[0]);
        // confirm() is left to the WebView's own dialog, which answers the page.
        assertFalse(chrome.onJsConfirm(page, wrapped, "确定解绑吗？", new JsResult(result -> { })));

        List<Uri> chosen = new ArrayList<>();
        // A file input opens a system chooser for result, wrapping a GET_CONTENT intent that
        // carries the page's accept types. The URI in the result reaches the page's callback as a
        // one-element array.
        chrome.onShowFileChooser(page, uris -> chosen.addAll(List.of(uris)), new ImageChooser());
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertArrayEquals(new String[]{"image/*"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        assertEquals(List.of(Uri.parse("content://media/7")), chosen);

        // back() steps back in the page history while there is one, and finishes the screen only
        // when there is none.
        shadowOf(page).setCanGoBack(true);
        web.back();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        web.back();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aSyncLoginWithAStaleTokenOpensThePageSignedOut() throws Exception {
        WebviewActivity web = openAccountPage("2");
        // Changing the stored token after the URL was built makes its auth stale. The backend
        // still redirects to the page but sets no cookie, so the page loads signed out.
        synchronized (backend.store()) {
            backend.store().find("users", "uid", "2").addProperty("auth", "renewed");
        }
        HttpResponse<Void> login = get(shadowOf(page(web)).getLastLoadedUrl());
        assertEquals(302, login.statusCode());
        assertEquals(backend.url() + "member/index/account.html", login.headers().firstValue("Location").get());
        assertTrue(login.headers().allValues("Set-Cookie").isEmpty());
    }

    @Test
    public void theMenuSharesReloadsCopiesTheLinkAndOpensFeedback() {
        // The recorded shares persist across tests, so the list is cleared first and index 0 is
        // this test's share.
        ShareAction.getShared().clear();
        WebviewActivity web = openAccountPage("2");
        WebView page = page(web);
        String shown = backend.url() + "member/index/account.html";
        // The shared and copied URL and title come from these callbacks, not from the sync-login
        // URL, so the callbacks fire before the menu is used.
        shadowOf(page).getWebViewClient().onPageStarted(page, shown, null);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "账号安全中心");

        web.more();
        WebviewMoreDialog menu = (WebviewMoreDialog) ShadowDialog.getLatestDialog();
        // Menu action 1 closes the menu and opens the share sheet. Share action 1 shares the
        // current URL and title to the WEIXIN platform.
        menu.doAction(1);
        assertFalse(menu.isShowing());
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        share.doAction(1);
        ShareAction.Shared shared = ShareAction.getShared().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertEquals(shown, shared.media.getUrl());
        assertEquals("账号安全中心", shared.media.getTitle());

        web.more();
        // Actions 2, 3 and 4 reload the page, copy its URL to the clipboard with a toast, and open
        // feedback.
        menu.doAction(2);
        assertEquals(1, shadowOf(page).getReloadInvocations());
        web.more();
        menu.doAction(3);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        web.more();
        menu.doAction(4);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShareSheetSharesToMomentsOpensTheBrowserAndHasNothingMore() {
        ShareAction.getShared().clear();
        WebviewActivity web = openAccountPage("2");
        WebView page = page(web);
        String shown = backend.url() + "member/index/account.html";
        shadowOf(page).getWebViewClient().onPageStarted(page, shown, null);
        web.more();
        ((WebviewMoreDialog) ShadowDialog.getLatestDialog()).doAction(1);
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        // Share action 2 targets WEIXIN_CIRCLE. The sheet is shown again before actions 5 and 6:
        // action 5 opens the URL in an outside ACTION_VIEW activity, and action 6 toasts that
        // there is nothing more and closes the sheet.
        share.doAction(2);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getShared().get(0).platform);
        assertEquals(shown, ShareAction.getShared().get(0).media.getUrl());

        share.show();
        share.doAction(5);
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(shown, browser.getDataString());
        share.show();
        share.doAction(6);
        assertEquals("暂无更多操作", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void theBridgeStoresARenewedLoginRefreshesMineAndSignsOut() throws InterruptedException {
        WebviewActivity web = openAccountPage("2");
        FragmentMineBinding mine = tab(index, MineFragment.class);
        waitFor(() -> "张老师".equals(mine.userName.getText().toString()));
        // Gets the bridge object that pages see as qns, read from the WebView's registered
        // interfaces.
        WebviewActivity.ContentInterface qns = (WebviewActivity.ContentInterface) shadowOf(page(web)).getJavascriptInterface("qns");
        // A page of another site, followed from an app page, can neither hand over a login nor sign out.
        WebViewClient client = shadowOf(page(web)).getWebViewClient();
        // The calls are checked against the token kept by UserDao, which stays the sign-in value.
        // The app page is then shown again so that later calls are accepted.
        client.onPageStarted(page(web), "https://other.example/account.html", null);
        fromPage(() -> qns.syncLogin("{\"uid\":\"2\",\"role\":\"2\",\"auth\":\"forged\"}"));
        fromPage(qns::syncLogoff);
        assertEquals("a41e8d03c6b97f25", UserDao.getCurrentUser().getToken());
        client.onPageStarted(page(web), backend.url() + "member/index/account.html", null);

        // The page changed the name and the password: the server issued a new token, which the page hands over.
        synchronized (backend.store()) {
            backend.store().find("users", "uid", "2").addProperty("auth", "renewed");
            backend.store().find("users", "uid", "2").addProperty("username", "张明老师");
        }
        // syncLogin stores the token from the JSON, so UserDao's token becomes the renewed one.
        // refreshPersonalInfo then reloads the Mine tab, which shows the new name from the
        // backend.
        fromPage(() -> qns.syncLogin("{\"uid\":\"2\",\"username\":\"张明老师\",\"role\":\"2\",\"register_step\":\"10\",\"auth\":\"renewed\"}"));
        assertEquals("renewed", UserDao.getCurrentUser().getToken());
        fromPage(qns::refreshPersonalInfo);
        waitFor(() -> "张明老师".equals(mine.userName.getText().toString()));

        // Signing off from the bridge clears the current user, finishes the home screen and opens
        // the welcome screen.
        fromPage(qns::syncLogoff);
        waitFor(index::isFinishing);
        assertNull(UserDao.getCurrentUser());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCoursewarePickerPageReadsTheSelectionAndHandsBackTheNewOne() throws InterruptedException {
        signIn("2");
        index = (IndexActivity) startApp();
        // The arguments after the title and path are the current selection as JSON keyed by
        // modelid, and the homework's selected MIDI ids as a comma-separated string.
        WebviewActivity.start(index, "添加课件", "/member/school_video/select.html", "{\"30\":[\"4\",\"9\"]}", "12,15");
        WebviewActivity web = next(index);
        WebviewActivity.ContentInterface qns = (WebviewActivity.ContentInterface) shadowOf(page(web)).getJavascriptInterface("qns");
        // getSelectedCourseware joins the ids listed for a modelid with commas. It returns an
        // empty string for a modelid that is not in the JSON.
        assertEquals("4,9", qns.getSelectedCourseware("30"));
        assertEquals("", qns.getSelectedCourseware("29"));
        assertEquals("12,15", qns.getHomeworkSelectedMIDI());

        Picked picked = new Picked();
        // The subscriber is unregistered in finally, so a failing call does not leave it on the
        // default bus for later tests.
        EventBus.getDefault().register(picked);
        try {
            fromPage(() -> qns.refreshSelectedCourseware("{\"modelid\":\"29\",\"data\":[{\"id\":\"5\",\"title\":\"茉莉花\","
                    + "\"picture\":[{\"url\":\"https://img.example/score/5-1.png\"}]}]}"));
        } finally {
            EventBus.getDefault().unregister(picked);
        }
        // For modelid 29 the courseware gets the label checked here and the first picture's URL as
        // its thumb, and the picker screen finishes.
        Courseware score = picked.coursewares.get(0);
        assertEquals("曲谱", score.getLabel());
        assertEquals("29", score.getModleid());
        assertEquals("https://img.example/score/5-1.png", score.getThumb());
        assertTrue(web.isFinishing());
    }

    /**
     * The class and its handler are public so that EventBus can find and invoke the handler by
     * reflection.
     */
    public static class Picked {
        List<Courseware> coursewares;

        @Subscribe
        public void onPicked(SelectCoursewareEvent event) {
            coursewares = event.getCoursewares();
        }
    }

    /** What a page's <input type="file" accept="image/*"> asks for. */
    private static class ImageChooser extends WebChromeClient.FileChooserParams {
        /**
         * The accept types returned below become the MIME types of the GET_CONTENT intent that the
         * test checks.
         */
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
