/*
 * Shows Android toasts from any thread. Every public method fixes a duration, a text or
 * string-resource source, and an optional gravity, offsets and layout, then hands them to
 * showToast. showToast drops calls that have no content, inflates the layout first when one is
 * given, and posts a ToastRunnable on the application's main looper, where the toast is built and
 * shown. Text variants pass -1 as the resource and resource variants pass null as the text, so
 * each call sets only one source. A value of -1 for gravity or layout means none was chosen.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;

public class ToastUtils {

    private static long lastShownTime = -1;

    static Toast toast;

    /**
     * Shared path for all public methods. It only prepares values and posts, so it returns at
     * once, and callers may be on a background thread.
     */
    private static void showToast(int toastRes, String toastText,
                                  int length, boolean clearPreviousToast, int gravity, int xOffset, int yOffset,
                                  int layout) {
        // Nothing is posted when there is no text and the resource id is not positive; for example
        // showLongText("") passes -1 as the resource and stops here, while a resource call with
        // null text goes on whenever its id is above zero.
        if ((StringUtils.isEmpty(toastText) && toastRes <= 0)) {
            return;
        }

        View view = null;

        // The layout is inflated with the application context and no parent, and the view is
        // passed on with the layout id; with layout -1 the runnable gets a null view.
        if (layout != -1) {
            view = LayoutInflater.from(MainApplication.getContext()).inflate(layout, null);
        }

        // A Handler bound to the main looper lets worker threads call this, because the toast
        // itself is created when the main thread runs the posted runnable.
        Handler handler = new Handler(MainApplication.getContext().getMainLooper());
        Runnable runnable = new ToastRunnable(toastRes, toastText, length,
                gravity, xOffset, yOffset, layout, view);
        handler.post(runnable);
    }

    /**
     * Resource text, long duration, at the given gravity with zero offsets and no custom layout.
     */
    public static void showLongResAtGravity(int toastRes, int gravity) {
        showToast(toastRes, null, Toast.LENGTH_LONG, false, gravity, 0, 0,
                -1);
    }

    public static void showLongResWithLayout(int toastRes, int gravity, int layout) {
        showToast(toastRes, null, Toast.LENGTH_LONG, false, gravity, 0, 0,
                layout);
    }

    public static void showLongRes(int toastRes) {
        showToast(toastRes, null, Toast.LENGTH_LONG, false, -1, 0, 0, -1);
    }

    public static void showResWithLayout(int toastRes, int layout) {
        showToast(toastRes, null, Toast.LENGTH_LONG, false, -1, 0, 0,
                layout);
    }

    public static void showLongResWithPosition(int toastRes, int gravity,
                                               int xOffset, int yOffset, int layout) {
        showToast(toastRes, null, Toast.LENGTH_LONG, false, gravity, xOffset,
                yOffset, layout);
    }

    public static void showLongText(String toastText) {
        showToast(-1, toastText, Toast.LENGTH_LONG, false, -1, 0, 0, -1);
    }

    public static void showTextWithLayout(String toastText, int layout) {
        showToast(-1, toastText, Toast.LENGTH_LONG, false, -1, 0, 0, layout);
    }

    public static void showTextWithFlag(String toastText,
                                        boolean clearPreviousToast) {
        showToast(-1, toastText, Toast.LENGTH_LONG, clearPreviousToast, -1, 0,
                0, -1);
    }

    public static void showTextWithFlagAndLayout(String toastText,
                                                 boolean clearPreviousToast, int layout) {
        showToast(-1, toastText, Toast.LENGTH_LONG, clearPreviousToast, -1, 0,
                0, layout);
    }

    public static void showTextWithPosition(String toastText,
                                            boolean clearPreviousToast, int gravity, int xOffset, int yOffset,
                                            int layout) {
        showToast(-1, toastText, Toast.LENGTH_LONG, clearPreviousToast,
                gravity, xOffset, yOffset, layout);
    }

    /**
     * Short duration with plain text; as in every text variant, -1 as the resource leaves
     * toastText as the only source.
     */
    public static void showShortText(String toastText) {
        showToast(-1, toastText, Toast.LENGTH_SHORT, false, -1, 0, 0, -1);
    }

    public static void showShortResWithLayout(int toastRes, int layout) {
        showToast(toastRes, null, Toast.LENGTH_SHORT, false, -1, 0, 0, layout);
    }

    public static void showShortTextWithLayout(String toastText, int layout) {
        showToast(-1, toastText, Toast.LENGTH_SHORT, false, -1, 0, 0, layout);
    }

    public static void showShortTextWithFlag(String toastText,
                                             boolean clearPreviousToast) {
        showToast(-1, toastText, Toast.LENGTH_SHORT, clearPreviousToast, -1, 0,
                0, -1);
    }

    public static void showShortTextWithFlagAndLayout(String toastText,
                                                      boolean clearPreviousToast, int layout) {
        showToast(-1, toastText, Toast.LENGTH_SHORT, clearPreviousToast, -1, 0,
                0, layout);
    }

    /**
     * Every method from here down inflates the custom_toast layout; this one and showCustomText
     * also pass true for clearPreviousToast with the long duration.
     */
    public static void showCustomRes(int toastRes) {
        showToast(toastRes, null, Toast.LENGTH_LONG, true, -1, 0, 0,
                R.layout.custom_toast);
    }

    public static void showCustomText(String toastText) {
        showToast(-1, toastText, Toast.LENGTH_LONG, true, -1, 0, 0,
                R.layout.custom_toast);
    }

    /**
     * Although its name lacks Custom, this method also uses the custom_toast layout, with the
     * caller's flag.
     */
    public static void showLongResWithFlag(int toastRes,
                                           boolean clearPreviousToast) {
        showToast(toastRes, null, Toast.LENGTH_LONG, clearPreviousToast, -1,
                0, 0, R.layout.custom_toast);
    }

    public static void showCustomTextWithFlag(String toastText,
                                              boolean clearPreviousToast) {
        showToast(-1, toastText, Toast.LENGTH_LONG, clearPreviousToast, -1, 0,
                0, R.layout.custom_toast);
    }

    /**
     * The short custom variants without a flag parameter pass false for clearPreviousToast.
     */
    public static void showShortCustomRes(int toastRes) {
        showToast(toastRes, null, Toast.LENGTH_SHORT, false, -1, 0, 0,
                R.layout.custom_toast);
    }

    public static void showShortCustomText(String toastText) {
        showToast(-1, toastText, Toast.LENGTH_SHORT, false, -1, 0, 0,
                R.layout.custom_toast);
    }

    public static void showShortResWithFlag(int toastRes,
                                            boolean clearPreviousToast) {
        showToast(toastRes, null, Toast.LENGTH_SHORT, clearPreviousToast, -1, 0,
                0, R.layout.custom_toast);
    }

    public static void showShortCustomTextWithFlag(String toastText,
                                                   boolean clearPreviousToast) {
        showToast(-1, toastText, Toast.LENGTH_SHORT, clearPreviousToast, -1,
                0, 0, R.layout.custom_toast);
    }
}
