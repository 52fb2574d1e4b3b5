/*
 * Wraps a WebView so that no link navigates inside it. After the first page finish or resource
 * load, it schedules ImageLinkInjectTask to run one second later, which rewires image and link
 * clicks to native methods. An optional callback is called with null after every page finish,
 * every resource load and every load error, so it can fire many times for one page.
 */
package com.belsatra.weixiao15748.controller.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * 针对给当前的WebView注入JS脚本进行的封装
 *
 */
public class InjectWebViewClient extends WebViewClient {

    /**
     * Package-visible so ImageLinkInjectTask can reach the same WebView.
     */
    WebView webView;
    /**
     * Never cleared once set, so the script is scheduled at most once for each client, even if
     * later pages load.
     */
    private boolean injected;
    private ResultCallback callback;
    public InjectWebViewClient(WebView webView) {
        this.webView = webView;
        this.injected = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 拦截所有链接跳转，不在当前WebView中加载
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 设置点击图片弹出式窗口
        injectScript();
        if(callback != null) callback.onCallback(null);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // 设置点击图片弹出式窗口
        injectScript();
        if(callback != null) callback.onCallback(null);
        super.onLoadResource(view, url);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void injectScript() {
        if (!injected) {
            injected = true;
            if(webView != null){
                webView.postDelayed(new ImageLinkInjectTask(this), 1000);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if(callback != null) callback.onCallback(null);
    }

    public void setCallback(ResultCallback callback){
        this.callback = callback;
    }

}
