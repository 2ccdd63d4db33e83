// Stand-in for the ImageSelector library, which no registry serves. There is no picker screen: the
// "picked" images are the files put in place with setPicked(), and they are handed back to the
// caller's onActivityResult under the "result" key as an ArrayList<String> of paths.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ISNav {
    /** Extra holding the chosen paths in the result Intent. */
    private static final String RESULT_KEY = "result";

    private static final ISNav INSTANCE = new ISNav();

    private final List<String> picked = new ArrayList<>();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /**
     * Test hook: the image files the next pickers return, in order. Paths that are not existing
     * files are skipped when picking; an empty choice comes back as RESULT_CANCELED.
     */
    public synchronized void setPicked(List<String> paths) {
        picked.clear();
        if (paths != null) {
            picked.addAll(paths);
        }
    }

    /**
     * "Opens" the picker: on the main thread, after the current work, the source's
     * onActivityResult gets requestCode with RESULT_OK and the chosen paths (at most maxNum, one
     * when multiSelect is off), or RESULT_CANCELED and no data when nothing is chosen.
     */
    public void toListActivity(Activity source, ISListConfig config, int requestCode) {
        ArrayList<String> result = new ArrayList<>();
        int limit = config.multiSelect ? config.maxNum : 1;
        synchronized (this) {
            for (String path : picked) {
                if (result.size() >= limit) {
                    break;
                }
                if (path != null && new File(path).isFile()) {
                    result.add(path);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.isEmpty()) {
                deliver(source, requestCode, Activity.RESULT_CANCELED, null);
            } else {
                Intent data = new Intent();
                data.putStringArrayListExtra(RESULT_KEY, result);
                deliver(source, requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    /** onActivityResult is protected, so it is looked up on the caller's class and its parents. */
    private static void deliver(Activity source, int requestCode, int resultCode, Intent data) {
        for (Class<?> type = source.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(source, requestCode, resultCode, data);
                return;
            } catch (NoSuchMethodException e) {
                // keep looking in the superclass
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not deliver the picked images", e);
            }
        }
    }
}
