/*
 * Hosts a web page in the Tencent SDK WebView and lets the page exchange data with the app. A
 * start overload packs a title, a url and optional flags or selections into the Intent. initView
 * reads them, configures the WebView, builds the more dialog and then loads the url, wrapped in a
 * sync-login url when a user is logged in. The WebView clients keep pageUrl, the title, the
 * progress bar and the dialog in step with the page. Pages call the bridge registered as "qns" to
 * read preselected items and to return selections, logins and logouts, which leave as EventBus
 * events.
 */
package com.jalvatro.huanke.page.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.app.manager.ActivityManager;
import com.jalvatro.huanke.base.BaseDataBindingActivity;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.bean.Courseware;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.data.bean.SelectCourseware;
import com.jalvatro.huanke.data.bean.SelectMidi;
import com.jalvatro.huanke.data.bean.WebUser;
import com.jalvatro.huanke.databinding.ActivityWebviewBinding;
import com.jalvatro.huanke.dialog.common.WebviewMoreDialog;
import com.jalvatro.huanke.event.LoginStatusEvent;
import com.jalvatro.huanke.event.SelectCoursewareEvent;
import com.jalvatro.huanke.event.SelectMidiEvent;
import com.jalvatro.huanke.event.UserInfoChangeEvent;
import com.jalvatro.huanke.page.welcome.WelcomeActivity;
import com.jalvatro.huanke.sdk.greendao.dao.UserDao;
import com.jalvatro.huanke.util.CommonUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebviewActivity extends BaseDataBindingActivity<ActivityWebviewBinding> {
    /**
     * Request code that ties the chooser started in openFileChooserImpl to its result in
     * onActivityResult.
     */
    private static final int CODE_OPEN_FILE_CHOOSER = 10009;

    /**
     * Each overload puts only some extras. initView falls back to false for the two flags, an
     * empty map for selectedCourse and a null selectedMidi, which the bridge returns as an empty
     * string.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * selectedCourse must be a JSON object from modelid to a list of strings, e.g.
     * {"29":["a","b"]}, because initView parses it into that map type.
     */
    public static void start(Context context, String title, String url, String selectedCourse, String selectedMidi) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("selectedCourse", selectedCourse);
        intent.putExtra("selectedMidi", selectedMidi);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String url, boolean hideTopBar, boolean hideProgressBar) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("hideTopBar", hideTopBar);
        intent.putExtra("hideProgressBar", hideProgressBar);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String url, String selectedCourse, boolean hideTopBar, boolean hideProgressBar) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("hideTopBar", hideTopBar);
        intent.putExtra("hideProgressBar", hideProgressBar);
        intent.putExtra("selectedCourse", selectedCourse);
        context.startActivity(intent);
    }

    private String title;
    private String url;
    private boolean hideTopBar = false;
    private boolean hideProgressBar = false;
    private WebviewMoreDialog moreDialog;
    /**
     * Maps a modelid to its preselected entries. It stays empty when the selectedCourse extra is
     * absent.
     */
    private Map<String, List<String>> selectedCourse = new HashMap<>();
    private String selectedMidi = "";
    /**
     * Pending callback from the page's file input, held from openFileChooserImpl until
     * onActivityResult answers it.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    // The page shown now: set on the main thread, read on the bridge's thread.
    private volatile String pageUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(ActivityWebviewBinding dataBinding) {
        setStatusBarColor(R.color.white);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        hideTopBar = getIntent().getBooleanExtra("hideTopBar", false);
        hideProgressBar = getIntent().getBooleanExtra("hideProgressBar", false);

        String courseStr = getIntent().getStringExtra("selectedCourse");
        if (courseStr != null) {
            selectedCourse = new Gson().fromJson(courseStr, new TypeToken<Map<String, List<String>>>() {
            }.getType());
        }

        selectedMidi = getIntent().getStringExtra("selectedMidi");

        if (CommonUtil.isAvailable(title)) {
            dataBinding.title.setText(title);
        }

        if (hideTopBar) {
            dataBinding.topBar.setVisibility(View.GONE);
        }

        if (hideProgressBar) {
            dataBinding.progress.setVisibility(View.GONE);
        }

        initWebview();
        // The dialog must exist before loadSyncLogin starts the first load, because onPageStarted
        // and onReceivedTitle both call moreDialog.
        moreDialog = new WebviewMoreDialog(activity, url, title, new WebviewMoreDialog.Callback() {
            @Override
            public void reload() {
                dataBinding.content.reload();
            }
        });

        dataBinding.setView(this);

        loadSyncLogin();
    }

    /**
     * 初始化 webview设置
     */
    private void initWebview() {

        dataBinding.content.getSettings().setUseWideViewPort(true);
        dataBinding.content.getSettings().setLoadWithOverviewMode(true);
        //适应手机屏幕
        dataBinding.content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        dataBinding.content.getSettings().setDisplayZoomControls(true);
        //缓存模式设置  LOAD_DEFAULT //根据cache-control决定是否从网络上取数据。
        dataBinding.content.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM本地存储
        dataBinding.content.getSettings().setDomStorageEnabled(true);
        dataBinding.content.getSettings().setDatabaseEnabled(true);
        // 开启JS支持
        dataBinding.content.getSettings().setJavaScriptEnabled(true);

        // The application cache goes under the app's cache directory, in cache/web below it.
        dataBinding.content.getSettings().setAppCachePath(new File(activity.getCacheDir(), "/cache/web").getAbsolutePath());
        dataBinding.content.getSettings().setAppCacheEnabled(true);

        // Keeps the WebView's default user agent and appends the app version. For example, version
        // 1.2.0 gives "<default>/JalvatroV{$1.2.0}".
        String old = dataBinding.content.getSettings().getUserAgentString();
        String version = CommonUtil.getAppVersionName(activity);
        dataBinding.content.getSettings().setUserAgentString(old + "/JalvatroV{$" + version + "}");

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so that page does not load.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Made visible on every page start, whatever hideProgressBar set in initView;
                // onPageFinished hides it again.
                dataBinding.progress.setVisibility(View.VISIBLE);

                // Updating pageUrl on each start means bridge calls are checked against the page
                // shown now, including followed links and redirects, not only the first url.
                pageUrl = url;
                moreDialog.setUrl(url);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dataBinding.progress.setVisibility(View.GONE);
            }
        };

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String newTitle) {
                super.onReceivedTitle(view, newTitle);


                // The page's own title replaces the intent's title in both the top bar and the
                // more dialog.
                title = newTitle;
                moreDialog.setTitle(title);

                dataBinding.title.setText(newTitle);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dataBinding.progress.setProgress(newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
                //android.permission.ACCESS_FINE_LOCATION
                new AlertDialog.Builder(activity)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Grants the origin location access. The last argument, false,
                                // means the choice is not retained.
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Denies location access, again without retaining the decision.
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                String[] acceptTypes = fileChooserParams.getAcceptTypes();

                openFileChooserImpl(filePathCallback, acceptTypes);

                // Returning true tells the WebView that the app will answer filePathCallback,
                // which onActivityResult does.
                return true;
            }
        };

        //这里的qns是js交互的名字
        dataBinding.content.addJavascriptInterface(new ContentInterface(), "qns");

        dataBinding.content.setWebViewClient(webViewClient);
        dataBinding.content.setWebChromeClient(webChromeClient);
    }

    private void openFileChooserImpl(ValueCallback<Uri[]> uploadMsg,String[] acceptTypes) {
        mUploadMessage = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");

        if (acceptTypes != null && acceptTypes.length > 0 && CommonUtil.isAvailable(acceptTypes[0])) {
            contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "文件选择");
        startActivityForResult(chooserIntent, CODE_OPEN_FILE_CHOOSER);
    }

    private void load() {
        if (CommonUtil.isAvailable(url)) {
            // pageUrl is set before loading so that bridge calls arriving before onPageStarted are
            // already checked against this url.
            pageUrl = url;
            dataBinding.content.loadUrl(url);
        }
    }

    /**
     * 加载前 同步 用户登录信息
     */
    private void loadSyncLogin() {
        // currentUser comes from the base activity. When it is set, the page is reached through
        // the API's synclogin.json with uid and auth, and the original url becomes the forward
        // parameter, percent-encoded so that, e.g., "a?b=1" travels as "a%3Fb%3D1".
        if (null != currentUser) {
            try {
                url = ConfigInfo.apiUrl() + "app/common/synclogin.json?"
                        + "uid=" + currentUser.getUid()
                        + "&auth=" + currentUser.getToken()
                        + "&forward=" + URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // On this exception url keeps its earlier value and is loaded without the login
                // wrapper.
                e.printStackTrace();
            }
        }

        load();
    }

    @Override
    public void back() {
        // Steps back through the WebView's history first; only when no earlier page exists does it
        // blank the page and close.
        if (dataBinding.content.canGoBack()) {
            dataBinding.content.goBack();
        } else {
            // Loading about:blank unloads the current page before the activity finishes.
            dataBinding.content.loadUrl("about:blank");
            finish();
        }
    }

    public void close() {
        dataBinding.content.loadUrl("about:blank");
        finish();
    }

    public void more() {
        moreDialog.show();
    }

    public class ContentInterface {
        /**
         * Only the app's own pages may hand over a selection, a login or a logout: the page shown is
         * on the API's origin (apiUrl ends with "/").
         */
        private boolean fromAppPage() {
            return pageUrl.startsWith(ConfigInfo.apiUrl());
        }

        @JavascriptInterface
        public String getSelectedCourseware(String modelid) {

            // Joins the list for modelid with commas; e.g. ["a","b","c"] gives "a,b,c", one item
            // gives just that item, and an unknown modelid gives "".
            if (selectedCourse.get(modelid) != null) {

                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < selectedCourse.get(modelid).size(); i++) {

                    // The comma goes after every entry except the last.
                    if (i < selectedCourse.get(modelid).size() - 1) {
                        builder.append(selectedCourse.get(modelid).get(i) + ",");
                    } else {
                        builder.append(selectedCourse.get(modelid).get(i));
                    }
                }

                return builder.toString();
            }
            return "";
        }

        @JavascriptInterface
        public void refreshSelectedCourseware(String data) {
            // A call from a page outside the API origin returns here without finishing the
            // activity.
            if (!fromAppPage()) return;
            if (null != data) {
                SelectCourseware selectCourseware = new Gson().fromJson(data, SelectCourseware.class);
                if (selectCourseware != null && null != selectCourseware.getData()) {
                    for (Courseware c : selectCourseware.getData()) {
                        // Each item is stamped with the batch's modelid, and items with modelid
                        // "30" or "29" also get a fixed label.
                        c.setModleid(selectCourseware.getModelid());
                        //按 modelid 手动设置 label
                        if ("30".equals(selectCourseware.getModelid())) {
                            c.setLabel("视频");
                        } else if ("29".equals(selectCourseware.getModelid())) {
                            c.setLabel("曲谱");

                            //如果封面为空取曲谱的第一张图
                            if (!CommonUtil.isAvailable(c.getThumb())
                                    && null != c.getPicture()
                                    && c.getPicture().size() > 0) {
                                // With modelid "29", an item that has no thumb uses its first
                                // picture's url as its cover.
                                c.setThumb(c.getPicture().get(0).getUrl());
                            }
                        }
                    }

                    // Receivers get the whole annotated list in one event.
                    EventBus.getDefault().post(new SelectCoursewareEvent(selectCourseware.getData()));
                }
            }

            // The activity closes even when data is null or holds no items.
            finish();
        }

        @JavascriptInterface
        public String getHomeworkSelectedMIDI() {
            // A missing selectedMidi extra leaves null here; it is replaced by "" so the page
            // always receives a string.
            if (selectedMidi == null) {
                selectedMidi = "";
            }

            return selectedMidi;
        }

        @JavascriptInterface
        public void refreshHomeworkSelectedMIDI(String data) {
            if (!fromAppPage()) return;
            // Parsing runs only for data that CommonUtil.isAvailable accepts. The event is then
            // posted even when the parsed list is null, and each item that is present first gets
            // the batch's modelid.
            if (CommonUtil.isAvailable(data)) {
                SelectMidi selectMidi = new Gson().fromJson(data, SelectMidi.class);
                if (selectMidi != null) {
                    if (selectMidi.getData() != null) {
                        for (Midi m : selectMidi.getData()) {
                            m.setModelid(selectMidi.getModelid());
                        }
                    }

                    EventBus.getDefault().post(new SelectMidiEvent(selectMidi.getData()));
                }
            }

            // As with courseware, any call that passes the origin check closes the activity,
            // whether or not anything was posted.
            finish();
        }

        //退出登录
        @JavascriptInterface
        public void syncLogoff() {
            if (!fromAppPage()) return;
            // Stored user data is cleared before the event, so receivers of LoginStatusEvent(2)
            // see the logged-out state; the welcome page then starts and the other activities
            // close.
            UserDao.clear();

            EventBus.getDefault().post(new LoginStatusEvent(2));

            //跳转到欢迎页
            WelcomeActivity.start(activity);

            //关闭之前的页面
            ActivityManager.finishExcept(WelcomeActivity.class);
        }

        //同步H5的登录信息，保存到本地
        @JavascriptInterface
        public void syncLogin(String data) {
            // Null data does nothing, and unlike the selection methods this one leaves the
            // activity open.
            if (!fromAppPage()) return;
            if (null != data) {
                WebUser user = new Gson().fromJson(data, WebUser.class);

                // The parsed WebUser is stored before LoginStatusEvent(1) is posted, so receivers
                // can read the new login.
                UserDao.saveWebUser(user);

                //通知登录状态变化
                EventBus.getDefault().post(new LoginStatusEvent(1));
            }
        }

        //刷新个人信息提示
        @JavascriptInterface
        public void refreshPersonalInfo() {
            // Only notifies listeners; no origin check runs and no data is read from the page.
            EventBus.getDefault().post(new UserInfoChangeEvent(1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes pass straight to super.
        if (requestCode == CODE_OPEN_FILE_CHOOSER) {
            // With no pending callback, e.g. after a result was already delivered, there is
            // nothing to answer.
            if (mUploadMessage == null) return;
            // A cancelled pick, a non-OK result code or missing data all count as no file chosen.
            Uri result = data != null && activity.RESULT_OK == resultCode ? data.getData() : null;

            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
            } else {
                // An empty array still answers the page's request, with no file.
                mUploadMessage.onReceiveValue(new Uri[]{});
            }

            // Cleared so a later result cannot answer the same callback a second time.
            mUploadMessage = null;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
