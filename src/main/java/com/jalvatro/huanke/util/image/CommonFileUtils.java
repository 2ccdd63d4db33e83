package com.jalvatro.huanke.util.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked content Uri into a file path that uploaders can read.
 */
public class CommonFileUtils {

    /**
     * A file Uri gives its path. A content Uri gives the MediaStore data path when the provider
     * exposes a readable one; otherwise the content is copied into the app cache and that copy's
     * path is returned. Returns null if nothing can be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String dataPath = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (dataPath != null && new File(dataPath).canRead()) {
            return dataPath;
        }
        return copyToCache(context, uri);
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // provider without this column
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
