// Stand-in for the app-updater library, which no registry serves: the download callback this app
// implements. Every call arrives on the main thread.
package com.king.app.updater.callback;

import java.io.File;

public interface AppUpdateCallback {
    void onStart(String url);

    /** isChange is true when the whole percentage moved since the last call. */
    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onCancel();

    void onError(Exception e);
}
