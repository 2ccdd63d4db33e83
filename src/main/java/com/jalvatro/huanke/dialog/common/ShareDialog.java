/*
 * Offers share and link actions for one URL and title, with an optional thumbnail image URL.
 * initView builds a Umeng web share payload from those values once. The layout then calls doAction
 * with a code to pick a target: one of two share platforms, the feedback page, copying the URL,
 * opening it in another app, or a placeholder tip. Every handled code closes the dialog afterward.
 */
package com.jalvatro.huanke.dialog.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import com.jalvatro.huanke.R;
import com.jalvatro.huanke.base.BaseActivity;
import com.jalvatro.huanke.base.BaseDialog;
import com.jalvatro.huanke.databinding.DialogShareBinding;
import com.jalvatro.huanke.page.feedback.FeedbackActivity;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends BaseDialog<DialogShareBinding> {

    private final BaseActivity activity;
    private final String url;
    /**
     * Created in initView, so doAction must not run before the dialog's views are set up.
     */
    private ShareAction shareAction;
    private AppToast toast;
    private final String title;
    /**
     * Optional thumbnail URL, which only the four-argument constructor sets.
     */
    private String thume;


    public ShareDialog(BaseActivity activity, String url, String title) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.toast = new AppToast(this.activity);
        this.url = url;
        this.title = title;
    }

    public ShareDialog(BaseActivity activity, String url, String title,String thume) {
        super(activity, R.style.BaseDialog);
        this.activity = activity;
        this.toast = new AppToast(this.activity);
        this.url = url;
        this.title = title;
        this.thume = thume;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initView(DialogShareBinding dataBinding) {
        UMWeb web  = new UMWeb(url);
        web.setTitle(title);
        // The title doubles as the description, since no separate text is passed in.
        web.setDescription(title);
        // Without a usable thumbnail URL, the web card is shared without an image.
        if (CommonUtil.isAvailable(thume))
        web.setThumb(new UMImage(activity,thume));
        shareAction =new ShareAction(activity).withMedia(web);
        dataBinding.setView(this);
    }

    @Override
    public void close(){
        dismiss();
    }

    /**
     * Codes outside 1 to 6 match no case, so nothing happens and the dialog stays open.
     */
    public void doAction(int code){
        switch (code){
            case 1:
                // Both share cases reuse the same action and only switch the target platform
                // before sharing.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                shareAction.share();
                close();
                break;
            case 2:

            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            shareAction.share();
                close();
                break;
            case 3:
                FeedbackActivity.start(activity);
                close();
                break;
            case 4:
                //获取剪贴板管理器：
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText(null, url);
                // 将ClipData内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(clipData);
                toast.tip("复制成功");
                close();
                break;
            case 5: //浏览器
                Uri uri = Uri.parse(url);
                // ACTION_VIEW hands the parsed URL to whatever app the system resolves for viewing
                // it.
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
                close();
                break;
            case 6:
                toast.tip("暂无更多操作");
                close();
                break;
        }
    }
}
