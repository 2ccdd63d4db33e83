/*
 * Runs the settings screen: it shows the app version and the size of the cache directory, checks
 * for a newer version, and clears the cache after the user confirms. A silent version check runs
 * on setup. The userCheck flag marks a check started by a tap, and only that check opens the
 * upgrade dialog or the already-latest tip. updateStatus blocks new checks while a download runs
 * and is reset by the updater's finish, cancel and error callbacks. Cache sizing and deletion walk
 * the cache directory on worker threads and post view changes back with runOnUiThread.
 */
package com.jalvatro.huanke.page.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.king.app.dialog.AppDialog;
import com.king.app.dialog.AppDialogConfig;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.jalvatro.huanke.R;
import com.jalvatro.huanke.data.bean.Version;
import com.jalvatro.huanke.data.bean.VersionInfo;
import com.jalvatro.huanke.databinding.ActivitySettingBinding;
import com.jalvatro.huanke.dialog.common.AlertDialog;
import com.jalvatro.huanke.page.webview.WebviewActivity;
import com.jalvatro.huanke.util.AppToast;
import com.jalvatro.huanke.util.CommonUtil;

import java.io.File;
import java.text.DecimalFormat;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity {

    private MineModel model;
    /**
     * Two decimal places for the size in megabytes, for example 1.5 becomes 1.50.
     */
    private DecimalFormat spaceFormat = new DecimalFormat("0.00");
    /**
     * True only between a tap on checkVersion and the next versionData result; the observer clears
     * it on every result.
     */
    private boolean userCheck = false;
    private AppToast toast;

    // 0 没有升级，1：正在升级
    private int updateStatus = 0;


    public static void start(Context activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(ActivitySettingBinding dataBinding) {
        // An empty listener still makes the loading overlay clickable, so while the cache is
        // cleared, taps on the overlay are consumed instead of reaching the views underneath.
        dataBinding.clearLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        toast = new AppToast(activity);
        model = getModel(MineModel.class);
        // The silent setup check and user checks share this observer; when userCheck is false,
        // only the badge changes.
        model.versionData.observe(this, statusVersionInfo -> {
            if (statusVersionInfo != null) {
                if (statusVersionInfo.getCode() == 0) {
                    VersionInfo versionInfo = statusVersionInfo.getData();
                    if (versionInfo.getVersion() != null) {
                        Version version = versionInfo.getVersion();
                        dataBinding.newVersion.setVisibility(View.VISIBLE);
                        // Only a check the user started opens the upgrade dialog.
                        if (userCheck) {
                            userCheck = false;
                            AppDialogConfig config = new AppDialogConfig(activity);
                            config.setTitle("升级新版本").setConfirm("升级")
                                    .setContent(version.getDescription())
                                    .setOnClickConfirm(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The updater downloads from the version's APK URL;
                                            // updateStatus becomes 1 right after start, so
                                            // checkVersion refuses new checks until a callback
                                            // resets it.
                                            AppUpdater updater = new AppUpdater.Builder(activity)
                                                    .setUrl(version.getApk()).build();
                                            updater.setUpdateCallback(new AppUpdateCallback() {
                                                @Override
                                                public void onStart(String url) {
                                                }

                                                @Override
                                                public void onProgress(long progress, long total, boolean isChange) {
                                                }

                                                // Finish, cancel and error all set updateStatus back
                                                // to 0, which allows another check.
                                                @Override
                                                public void onFinish(File file) {
                                                    updateStatus = 0;
                                                }

                                                @Override
                                                public void onCancel() {
                                                    updateStatus = 0;
                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    updateStatus = 0;
                                                }
                                            });
                                            updater.start();
                                            updateStatus = 1;
                                            // The dialog closes once the download has been
                                            // started.
                                            AppDialog.INSTANCE.dismissDialog();
                                        }
                                    });
                            AppDialog.INSTANCE.showDialog(activity, config);
                        }
                    } else {
                        dataBinding.newVersion.setVisibility(View.GONE);
                        // The latest-version tip appears only for a user check; the silent check
                        // just hides the badge.
                        if (userCheck) {
                            toast.tip("当前版本已经是最新版本");
                        }
                    }
                } else if (statusVersionInfo.getCode() == 1) {
                    toast.tip(statusVersionInfo.getMessage());
                }
            }
            // Cleared after every result, including failures and null values, so the flag from one
            // tap never carries over to another result.
            userCheck = false;
        });
        // Silent check: userCheck is still false here, so only the badge reacts.
        model.checkVersion();
        initCacheSpace();
        dataBinding.versionNumber.setText(CommonUtil.getAppVersionName(this));
        dataBinding.setHandler(this);
    }

    /**
     * While a download runs (updateStatus 1) a tap only shows a tip. Otherwise the check is
     * flagged as user-started before the request, because the observer reads the flag when the
     * result arrives.
     */
    public void checkVersion() {
        if (updateStatus == 1) {
            toast.tip("正在升级新版本");
        } else {
            userCheck = true;
            model.checkVersion();
        }
    }

    public void regProtocol() {
        WebviewActivity.start(activity, "用户注册协议", "/registration.html");
    }

    public void privacyProtocol() {
        WebviewActivity.start(activity, "隐私协议", "/privacy.html");
    }

    public void aboutUs() {
        WebviewActivity.start(activity, "测试登陆同步", "/about.html");
    }

    /**
     * delCache runs only from the OK callback; both callbacks return true.
     */
    public void clearCache() {
        AlertDialog alertDialog = new AlertDialog(activity, "是否清除缓存", "是否清理缓存的数据与文件？",
                new AlertDialog.OkCallback() {
                    @Override
                    public boolean onOk() {
                        delCache();
                        return true;
                    }
                }, new AlertDialog.CancelCallback() {
            @Override
            public boolean onCancel() {
                return true;
            }
        });
        alertDialog.show();
    }

    /**
     * Shows a placeholder, then sums the cache directory on a new thread and posts the formatted
     * size. It is called from the UI thread in initView and from a worker thread in delCache,
     * which is why both text updates go through runOnUiThread.
     */
    private void initCacheSpace() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataBinding.cacheSize.setText("--M");
            }
        });
        new Thread() {
            @Override
            public void run() {
                long size = getSize(getCacheDir());
                // Bytes to megabytes: 3,145,728 bytes gives 3.0, shown as 3.00M, and 1,572,864
                // bytes gives 1.5, shown as 1.50M.
                double space = size/1024d/1024d;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.cacheSize.setText(spaceFormat.format(space) + "M");
                    }
                });
            }
        }.start();
    }

    private void delCache() {
        // The overlay stays visible until deletion finishes on the worker thread below.
        dataBinding.clearLoading.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                delFiles(getCacheDir());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.clearLoading.setVisibility(View.GONE);
                        toast.success("清理完成");
                    }
                });
                // Recomputes the size after deletion from this worker thread; initCacheSpace posts
                // its own view updates, so the call works from here.
                initCacheSpace();
            }
        }.start();
    }

    /**
     * Recursively adds up file lengths; a directory whose listFiles returns null, such as an
     * unreadable one, counts as 0.
     */
    private long getSize(File dir) {
        long size = 0;
        if (dir.isFile()) {
            size = dir.length();
        } else {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    size += getSize(files[i]);
                }
            }
        }
        return size;
    }

    /**
     * Deletes files recursively but leaves the directories in place, emptied; a failed delete
     * leaves that file behind and the walk continues.
     */
    private void delFiles(File dir) {
        if (dir.isFile()) {
            dir.delete();
        } else {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    delFiles(files[i]);
                }
            }
        }
    }
}
