/*
 * Shows a web-based library page for the signed-in account inside a WebView, with a title taken
 * from the account info. onCreateView registers a local broadcast receiver, builds the page URL
 * from the session's cid and student number id, and then sets up the WebView, which loads that URL
 * only when it is non-empty. A mask with a bind button covers the page until the session has a
 * positive student number id. Broadcasts rebuild the setup after an apply result and reload the
 * page when the connection returns.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.web.WebJsInterface;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

public class KnowledgeLibraryFragment extends BaseFragment {

    public static final int PROGRESS_WHAT = 0x1;
    public static final String CONNECTION_CHANGE_ACTION = "CONNECTION_CHANGE";

    /**
     * Lazily created shared instance: getInstance keeps returning the same fragment until
     * clearInstance drops it, and the next call then makes a new one.
     */
    private static KnowledgeLibraryFragment instance = null;
    View rootView;
    WebView webView;
    ProgressBar progressBar;
    RelativeLayout loadingLayout;
    LinearLayout netErrorLayout;

    private String url;
    private LinearLayout bindMaskLayout;
    private ImageView maskImage;
    private Button bindButton;
    /**
     * Refreshed from the session each time updateVipMask runs.
     */
    long cid;
    /**
     * Registered in onCreateView and unregistered in onDestroy through the activity's
     * LocalBroadcastManager.
     */
    private LibraryReceiver receiver;

    Handler progressHandler = new ProgressHandler(this);

    public static KnowledgeLibraryFragment getInstance() {
        if (instance == null) {
            instance = new KnowledgeLibraryFragment();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_knowledge_library, container, false);
        registerLibraryReceiver();
        setRootView(rootView);
        initTitle();
        // initData must run before initWebView, because initWebView loads the url field that
        // buildUrl fills in.
        initData();
        initWebView();
        return rootView;
    }

    private void initTitle() {
        String accountInfo = AccountManager.getInstance().getAccountInfo();
        String title = "知识库";
        // The title comes from the third comma-separated field: "a,b,Math" gives Math, while "a,b"
        // keeps the default title.
        String[] accountArray = accountInfo.split(",");
        if (accountArray.length > 2) {
            String accountTitle = accountArray[2];
            if (!StringUtils.isEmpty(accountTitle)) {
                title = accountTitle;
            }
        }
        setTitleBar(rootView, title, -1, null);
        setLeftVisibility(rootView, View.INVISIBLE);
    }

    private void initWebView() {
        bindMaskLayout = (LinearLayout) rootView.findViewById(R.id.ll_bind_mask);
        netErrorLayout = (LinearLayout) rootView.findViewById(R.id.rl_net_error_tips);
        bindButton = (Button) rootView.findViewById(R.id.btn_bind_id_vip);
        maskImage = (ImageView) rootView.findViewById(R.id.iv_mask);
        webView = (WebView) rootView.findViewById(R.id.web_view);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        WebViewUtils.configureWebView(webView);
        // With an empty url the page is not loaded and the JS bridge, web client and loading
        // layout are left untouched, but the chrome client and mask are still set up below.
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
            // Exposes WebJsInterface to page scripts under the name WebView.
            webView.addJavascriptInterface(new WebJsInterface(getActivity(), webView), "WebView");
            loadingLayout.setVisibility(View.GONE);
            webView.setWebViewClient(new LibraryWebViewClient(this));
        }
        initChromeClient();
        updateVipMask();
    }

    private void updateVipMask() {
        cid = UserSession.getInstance().getCid();
        long studentNumberId = UserSession.getInstance().getStudentNumberId();
        // Only a positive id hides the mask; zero or a negative id shows it with the bind button
        // and its click listeners.
        if (studentNumberId > 0) {
            bindMaskLayout.setVisibility(View.GONE);
        } else {
            bindButton.setText("完善信息");
            maskImage.setImageResource(R.drawable.icon_bind_class_konwledg_mask);
            bindMaskLayout.setVisibility(View.VISIBLE);
            bindMaskLayout.setOnClickListener(new MaskClickListener(this));
            bindButton.setOnClickListener(new BindClickListener(this));
        }
    }

    private void initChromeClient() {
        ProgressChromeClient chromeClient = new ProgressChromeClient(this);
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    protected void initViews(View parentView) {

    }

    @Override
    protected void initData() {
        buildUrl();
    }

    private void buildUrl() {
        // The test-server flag picks the host, and both branches read cid and student number id at
        // call time, so calling again after the session changes gives an updated query.
        if (AppConstants.isTestServer) {
            url = "https://test.campus.example/open/index.php/WebView/Vip/index?" + AppConstants.buildCommonQuery() + "&cid=" + UserSession.getInstance().getCid()
                    + "&student_number_id=" + UserSession.getInstance().getStudentNumberId();
        } else {
            url = "http://www.campus.example/open/index.php/WebView/Vip/index?" + AppConstants.buildCommonQuery() + "&cid=" + UserSession.getInstance().getCid()
                    + "&student_number_id=" + UserSession.getInstance().getStudentNumberId();
        }
    }

    @Override
    public void onResume() {
        // webView stays null until onCreateView has run, and the version check limits the WebView
        // pause and resume calls to Honeycomb and later.
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView only if the view was created, but the receiver is unregistered in
        // either case.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        unregisterLibraryReceiver();
        super.onDestroy();
    }

    private void registerLibraryReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("teacher_apply_result");
        intentFilter.addAction(CONNECTION_CHANGE_ACTION);
        receiver = new LibraryReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
    }

    private void unregisterLibraryReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    private class LibraryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action are ignored.
            if (StringUtils.isEmpty(action)) return;
            if ("teacher_apply_result".equals(action)) {
                // An apply result redoes the mask, URL, WebView setup and title so the new session
                // ids take effect; initWebView also calls updateVipMask again.
                updateVipMask();
                initData();
                initWebView();
                initTitle();
            } else if (CONNECTION_CHANGE_ACTION.equals(action)) {
                // A missing isBreak extra counts as false and is treated as the connection coming
                // back, while true leaves the screen as it is.
                boolean isBreak = intent.getBooleanExtra("isBreak", false);
                if (!isBreak) {
                    netErrorLayout.setVisibility(View.GONE);
                    hideTips(rootView);
                    // Reloads only when the view exists and a URL was built.
                    if (webView != null && !StringUtils.isEmpty(url)) {
                        webView.loadUrl(url);
                    }
                }
            }
        }
    }
}
