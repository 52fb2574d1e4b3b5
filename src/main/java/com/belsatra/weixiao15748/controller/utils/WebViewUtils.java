/*
 * Sets up WebViews to show HTML strings or URLs with JavaScript, storage and geolocation on. Each
 * WebView gets an ImageFileJsInterface exposed to scripts under the name in TAG, an
 * InjectWebViewClient and a FullscreenChromeClient. When a page asks for a custom view, the chrome
 * client calls showCustomView, which hides the WebView and title bar, switches the activity to
 * landscape fullscreen and puts the view into the fl_full frame; hideCustomView reverses these
 * steps. The stored callback and title state are static and shared by all WebViews, so only one
 * custom view can be open at a time. updateJsBridge and askLocation are helpers for per-link
 * bridge control and location prompts.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.web.ImageFileJsInterface;
import com.belsatra.weixiao15748.controller.web.InjectWebViewClient;

import java.io.File;
import java.util.ArrayList;

public class WebViewUtils {
    /**
     * Passes custom-view events to the static helpers with the activity and WebView given at
     * creation. Exiting always takes the activity path, which restores portrait and clears
     * fullscreen.
     */
    static class FullscreenChromeClient extends WebChromeClient {
        Activity activity;
        WebView webView;

        public FullscreenChromeClient(Activity activity, WebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            WebViewUtils.showCustomView(webView, activity, view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            WebViewUtils.hideCustomView(true, webView, activity);
        }
    }

    public static final String TAG = "WebView";
    private static final String MIME_TYPE = "text/html";
    private static final String ENCODING = "utf-8";

    private static WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Records whether the title bar was visible before fullscreen, so hideCustomView restores that
     * state instead of always showing it. It starts as true.
     */
    private static boolean titleVisible = true;

    /**
     * Every exception is swallowed, so a failure leaves the WebView partly set up with nothing
     * reported. A null WebView does nothing.
     */
    public static void loadHtml(Activity activity, WebView webView, String data, String tid, ArrayList<String> imgs){
        try {
            if (webView != null) {
                configureWebView(webView);
                // The interface and both clients are installed before loadDataWithBaseURL, so the
                // content is loaded with them already in place.
                webView.addJavascriptInterface(new ImageFileJsInterface(activity, tid, imgs), TAG);
                InjectWebViewClient client= new InjectWebViewClient(webView);
                webView.setWebViewClient(client);
                webView.setWebChromeClient(new FullscreenChromeClient(activity, webView));
                webView.loadDataWithBaseURL("", data, MIME_TYPE, ENCODING, "");

            }
        } catch (Exception E) {
        }
    }

    public static void loadUrl(Activity activity, WebView webView, String url, String tid, ArrayList<String> imgs, ResultCallback callback){
        try {
            if (webView != null) {
                configureWebView(webView);
                webView.loadUrl(url);
                webView.addJavascriptInterface(new ImageFileJsInterface(activity, tid, imgs), TAG);
                InjectWebViewClient client= new InjectWebViewClient(webView);
                // Only the URL and id variants hand a ResultCallback to the client; loadHtml
                // leaves it unset.
                client.setCallback(callback);
                webView.setWebViewClient(client);
                webView.setWebChromeClient(new FullscreenChromeClient(activity, webView));
            }
        } catch (Exception e) {
        }
    }

    public static void loadHtmlWithId(Activity activity, WebView webView, String data, String tid, ArrayList<String> imgs, long fileId, ResultCallback callback){
        try {
            if (webView != null) {
                configureWebView(webView);
                InjectWebViewClient client= new InjectWebViewClient(webView);
                client.setCallback(callback);
                webView.setWebViewClient(client);
                webView.setWebChromeClient(new FullscreenChromeClient(activity, webView));
                // Apart from the callback, this differs from loadHtml only in passing fileId to
                // the interface.
                webView.addJavascriptInterface(new ImageFileJsInterface(activity, tid, imgs, fileId), TAG);
                webView.loadDataWithBaseURL("", data, MIME_TYPE, ENCODING, "");
            }
        } catch (Exception e) {
        }
    }

    public static void enableFullscreen(Activity activity) {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Masks FLAG_FULLSCREEN out of the window attributes and also clears FLAG_LAYOUT_NO_LIMITS,
     * undoing enableFullscreen.
     */
    public static void disableFullscreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags &=~ WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void showCustomView(WebView webView, Activity activity, View view, WebChromeClient.CustomViewCallback callback) {
        webView.setVisibility(View.GONE);
        customViewCallback= callback;
        // Orientation and fullscreen change before the views swap, and the title's visibility is
        // read before it is hidden so that hideCustomView can restore it.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        enableFullscreen(activity);

        View title= activity.findViewById(R.id.rl_title_parent);
        if (null != title) {
            titleVisible= title.getVisibility() == View.VISIBLE;
            title.setVisibility(View.GONE);
        }


        // The custom view is attached only when the activity's layout contains an fl_full frame.
        FrameLayout frameLayout= (FrameLayout)activity.findViewById(R.id.fl_full);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.addView(view);
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * The stored callback is told the custom view is hidden. With isActivity true the activity
     * goes back to portrait and leaves fullscreen; with false, orientation is only unlocked and
     * the fullscreen flag stays.
     */
    public static void hideCustomView(boolean isActivity, WebView webView, Activity activity) {
        if (null != customViewCallback) {
            customViewCallback.onCustomViewHidden();
        }
        if (isActivity) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            disableFullscreen(activity);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        
        View title= activity.findViewById(R.id.rl_title_parent);
        if (null != title) {
            title.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }


        // Emptying and hiding the frame drops the custom view, and showing the WebView again
        // completes the swap back.
        FrameLayout frameLayout= (FrameLayout)activity.findViewById(R.id.fl_full);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
            frameLayout.removeAllViews();
            webView.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" }) public static void configureWebView(WebView webView) {
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                // Mixed content mode exists from API 21; compatibility mode lets a secure page
                // load some insecure resources.
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }

                // Pinch zoom stays supported while the on-screen zoom buttons are off.
                settings.setBuiltInZoomControls(false);
                settings.setSupportZoom(true);
                settings.setJavaScriptEnabled(true);

                settings.setDatabaseEnabled(true); // 启用数据库
                // getDir returns an app-private directory, creating it if needed, and its path
                // becomes the geolocation database path.
                File dir = MainApplication.getContext().getApplicationContext().getDir("database",
                        Context.MODE_PRIVATE);
                String dirPath = dir.getPath();
                settings.setGeolocationEnabled(true);// 启用地理定位
                settings.setGeolocationDatabasePath(dirPath); // 设置定位的数据库路径
                settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // 启用缓存
                String appCacheDir = FileUtils.getAppDataPath("/belsatra/common_data/");
                // The same FileUtils path serves as both the database path and the app cache path.
                settings.setDatabasePath(appCacheDir);
                settings.setAppCachePath(appCacheDir);
                settings.setAppCacheEnabled(true);
            }
        }
    }

    /**
     * Wide viewport plus overview mode opens pages that declare a wide layout zoomed out to the
     * screen width, and NARROW_COLUMNS rewraps text columns to fit.
     */
    public static void configureViewport(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /** Only pages on the host of pageUrl get the JavaScript bridge. */
    public static void updateJsBridge(WebView webView, Object bridge, String pageUrl, String link) {
        // Compares the link's host with pageUrl's host, ignoring case; hosts Foo and foo add the
        // bridge, while a link with no host, such as about:blank, removes it.
        String host = Uri.parse(link).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost())) {
            webView.addJavascriptInterface(bridge, TAG);
        } else {
            webView.removeJavascriptInterface(TAG);
        }
    }

    /** Asks the user before a page gets the location. */
    public static void askLocation(Activity activity, final String origin, final GeolocationPermissions.Callback callback) {
        // The dialog cannot be cancelled by back or an outside touch, so the callback always gets
        // an answer; the origin is shown as the title.
        new AlertDialog.Builder(activity)
                .setTitle(origin)
                .setMessage("是否允许该网页获取您的位置信息？")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passing retain as false keeps the choice from being remembered, so the
                        // page is asked again on its next request.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
}
