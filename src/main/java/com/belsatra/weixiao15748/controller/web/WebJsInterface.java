/*
 * Exposes methods to page JavaScript through @JavascriptInterface. They broadcast a
 * homework-change event, finish the activity or open other activities, report network type and
 * user info, start video fullscreen, and save images. Image saving flows from showInfoFromJs to
 * saveImage, which has SaveImageHandler show the dialog, then ImageDownloadTask downloads on a new
 * thread, calls fileScan and posts a status code back to the handler. finish and the open methods
 * need the context to be an Activity, and startPlayVideo needs the WebView from the two-argument
 * constructor.
 */
package com.belsatra.weixiao15748.controller.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.model.jentity.UserInfoEntity;
import com.belsatra.weixiao15748.view.activity.other.KnowledgeWebActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 接在WebView中的js接口类
 *
 */
public class WebJsInterface {


    private Context context;
    /**
     * Set by needRefresh and returned to the calling activity as the needReload extra when finish
     * runs.
     */
    private boolean needReload;
    WebView webView;

    Dialog progressDialog;

    public WebJsInterface(Context context){
        this.context = context;
        progressDialog = DialogHelper.createLoadingDialog(context);
        initHandler();
    }

    public WebJsInterface(Context context, WebView webView){
        this.context = context;
        progressDialog = DialogHelper.createLoadingDialog(context);
        initHandler();
        this.webView = webView;
    }

    private void initHandler() {
        // Handler's no-argument constructor binds to the looper of the constructing thread, so
        // this object must be built on a thread that has one, normally the main thread.
        handler = new SaveImageHandler(this);
    }

    @JavascriptInterface
    public void showInfoFromJs(String url) {
        saveImage(url);
    }

    @JavascriptInterface
    public void sendWorkChange() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // Sent through LocalBroadcastManager, so only receivers registered inside this app's
        // process get it.
        Intent intent = new Intent("ACTION_HOMEWORK_CHANGED");
        manager.sendBroadcast(intent);
    }

    @JavascriptInterface
    public void finish(){
        Intent intent = new Intent();
        intent.putExtra("needReload", needReload);
        ((Activity)context).setResult(Activity.RESULT_OK, intent);
        ((Activity)context).finish();
    }

    @JavascriptInterface
    public void needRefresh() {
        needReload = true;
    }

    @JavascriptInterface
    public int isWifi() {
        return AppInfo.getNetworkType();
    }

    /**
     * Request code that both open methods pass to startActivityForResult.
     */
    public static final int TYPE_OPEN_FOR_RESULT = 3;

    @JavascriptInterface
    public void startPlayVideo(){
        // The fullscreen request runs 100 ms later on the WebView's thread.
        webView.postDelayed(new VideoFullscreenTask(this), 100);
    }

    Handler handler;


    @JavascriptInterface
    public void openOtherWeb(String url) {
        Intent intent = new Intent();
        intent.setClass(context, KnowledgeWebActivity.class);
        intent.putExtra("url", url);
        ((Activity)context).startActivityForResult(intent, TYPE_OPEN_FOR_RESULT);
    }

    @JavascriptInterface
    public void openOtherWebHasTitle(String url) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("url", url);
        ((Activity)context).startActivityForResult(intent, TYPE_OPEN_FOR_RESULT);
    }

    /** 扫描文件，以便在图库中显示 */
    public void fileScan(String path) {
        Uri uri = Uri.parse("file://" + path);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    public void saveImage(String url) {
        // 显示加载对话框
        handler.sendEmptyMessage(2);

        // 在后台线程下载并保存图片
        new Thread(new ImageDownloadTask(this, url)).start();
    }

    @JavascriptInterface
    public String getUserInfo() {
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        return userInfoEntity.getJson();
    }
}
