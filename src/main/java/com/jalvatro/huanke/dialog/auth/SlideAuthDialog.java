/*
 * Shows a centered dialog that hosts a WebView running a slide-verification page and turns the
 * page's answer into a SlideAuthBean. The page reports its result by calling getSlideData on the
 * object registered as "app". That JSON is parsed with Gson, handed to the OnAuthListener, and
 * then the dialog dismisses itself. The listener must be set before the page calls back, because
 * getSlideData calls it without a null check. The WebViewClient keeps navigation on https, cancels
 * loads with SSL errors, and resizes the surrounding frame to the page's height once it finishes
 * loading.
 */
package com.jalvatro.huanke.dialog.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.config.ConfigInfo;
import com.jalvatro.huanke.data.auth.SlideAuthBean;

import java.io.File;

public class SlideAuthDialog extends AlertDialog {
    public Context mContext;
    /**
     * Receives the parsed verification result exactly once, just before the dialog closes.
     */
    public SlideAuthDialog.OnAuthListener mOnAuthListener;
    private WebView mWebview;

    private ImageView closeView;
    private View webframe;
    private View loadingView;

    public SlideAuthDialog(Context context) {
        super(context, R.style.AuthDialog);
        mContext = context;
    }

    public void setOnAuthListener(SlideAuthDialog.OnAuthListener listener) {
        mOnAuthListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        //设置动画
        win.setWindowAnimations(R.style.DialogBottomAnimation);
        // Clearing the decor padding stops the window's default insets from adding space around
        // the wrap-content layout.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        setContentView(R.layout.dialog_slide_auth);
        // Touches outside the window are ignored, so the close icon or a finished verification
        // ends the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {

        webframe = findViewById(R.id.webframe);
        loadingView = findViewById(R.id.loadding);
        mWebview = (WebView) findViewById(R.id.webview);
        // The directory is created under the app cache dir when it is missing, and the result of
        // mkdirs is ignored.
        File cacheFile = new File(mContext.getCacheDir(), "/cache/web");
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        mWebview.getSettings().setAppCachePath(cacheFile.getAbsolutePath());
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network, even though an app cache
        // path is set.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, http resources inside the https page are blocked.
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebview.getSettings().setJavaScriptEnabled(true);
        // The page sees this object as window.app and calls app.getSlideData(json) when
        // verification completes.
        mWebview.addJavascriptInterface(new JsInterface(), "app");
        mWebview.loadUrl(ConfigInfo.slideAuthUrl() + "content/page/afs.html");
        mWebview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The loading view is hidden only once progress reaches 100.
                if(progress >= 100){
                    loadingView.setVisibility(View.GONE);
                }
            }
        });

        mWebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's
                // natural height, which then becomes the frame's height.
                mWebview.measure(0, 0);
                int height = mWebview.getMeasuredHeight();

                int bottom = mContext.getResources().getDimensionPixelOffset(R.dimen.slide_bottom);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, height);
                // slide_bottom is kept as a bottom margin below the resized frame.
                params.setMargins(0, 0, 0, bottom);

                webframe.setLayoutParams(params);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true on every path means the WebView never follows a link by itself:
                // https links are reloaded here, and any other scheme is dropped.
                Uri uri = Uri.parse(url);
                if ("https".equalsIgnoreCase(uri.getScheme())) {
                    view.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes any certificate error stop the load instead of continuing.
                handler.cancel();
            }
        });

        closeView = (ImageView) findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The loading view stays visible until onProgressChanged reports 100.
        loadingView.setVisibility(View.VISIBLE);
    }


    public interface OnAuthListener {
        void onAuthSuccess(SlideAuthBean data);
    }

    public class JsInterface {
        @JavascriptInterface
        public void getSlideData(String data) {
            Log.d("滑动验证",data);
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw here, before the listener runs.
            SlideAuthBean res = gson.fromJson(data, SlideAuthBean.class);
            // @JavascriptInterface methods run on the WebView's bridge thread, not the main
            // thread.
            mOnAuthListener.onAuthSuccess(res);
            SlideAuthDialog.this.dismiss();
        }
    }
}
