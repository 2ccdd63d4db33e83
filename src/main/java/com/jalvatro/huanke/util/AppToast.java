package com.jalvatro.huanke.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts for pages and dialogs. A new message replaces the one still showing. Calls from
 * a background thread are posted to the main thread.
 */
public class AppToast {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    public AppToast(Context context) {
        this.context = context.getApplicationContext();
    }

    public void tip(String message) {
        show(message);
    }

    public void success(String message) {
        show(message);
    }

    public void fail(String message) {
        show(message);
    }

    private void show(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show(message);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
