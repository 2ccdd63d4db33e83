package com.jalvatro.huanke.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers shared across pages: string checks, lenient number parsing, durations, ranking
 * periods, the soft keyboard and app/device info.
 */
public class CommonUtil {

    /**
     * True when the text is non-null and not blank.
     */
    public static boolean isAvailable(String s) {
        return s != null && s.trim().length() > 0;
    }

    /**
     * Parses a numeric string from the server; null or non-numeric text gives 0.
     */
    public static int getInt(String s) {
        if (s == null) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Parses a numeric string (e.g. epoch seconds); null or non-numeric text gives 0.
     */
    public static long getLong(String s) {
        if (s == null) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Formats a duration given in seconds as mm:ss, or H:mm:ss from one hour on. Returns null
     * when the text is not a number.
     */
    public static String toDuration(String seconds) {
        if (!isAvailable(seconds)) return null;
        long total;
        try {
            total = (long) Double.parseDouble(seconds.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (total < 0) total = 0;
        long h = total / 3600;
        long m = total % 3600 / 60;
        long s = total % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Formats a number with a DecimalFormat pattern such as "#.00".
     */
    public static String numberFormat(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * First day (yyyy-MM-dd) of the current ranking period: "month" gives the 1st of this month,
     * "week" this week's Monday, anything else ("day") today.
     */
    public static String getFirstDay(String unit) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(getMaxDayCalendar(unit).getTime());
    }

    /**
     * Start (00:00) of the current ranking period, the latest period a ranking can show: "month"
     * is the 1st of this month, "week" this week's Monday, anything else ("day") today.
     */
    public static Calendar getMaxDayCalendar(String unit) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if ("month".equals(unit)) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else if ("week".equals(unit)) {
            // DAY_OF_WEEK: Sunday = 1 ... Saturday = 7; days back to Monday.
            int back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, -back);
        }
        return calendar;
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the keyboard on it once it is attached.
     */
    public static void showInput(Context context, final View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * versionName of this app, or "" if it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Device model, e.g. "Pixel 7". */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Android release, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
