/*
 * Shows a web page, a bundled asset page or HTML passed in the launching Intent inside a WebView,
 * with a title bar, a progress bar, a share menu, file downloads, image picking for uploads and
 * history-aware Back handling around it. initView reads the extras and chooses what to load by
 * type and by which extras are present. Only the url branch installs the WebViewClient, the chrome
 * client, the JavaScript bridge and the download listener. Chrome callbacks post to handler, which
 * updates the progress bar and title bar, and the download thread reports to myHandler in the same
 * way. urlNew and urlTitle track the page on screen and are shared by the title logic, the share
 * menu and Back navigation; hotInfoType, taken from the info_type query parameter, decides whether
 * the share button appears.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.annotation.TargetApi;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.web.WebJsInterface;
import com.belsatra.weixiao15748.controller.share.ShareHelper;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

public class WebViewActivity extends BaseActivity {

    /**
     * Values of the "type" extra: TYPE_SERVER and TYPE_ALL_TIPS load bundled asset pages, the
     * help, introduction, service, schedule-help and hot-information types keep the passed title,
     * and TYPE_LEAVE also locks portrait and clears class red dots.
     */
    public static final int TYPE_SERVER = 1;
    public static final int TYPE_ALL_TIPS = 2;
    public static final int TYPE_HELP = 3;
    public static final int TYPE_INTRODUCTION = 4;
    public static final int TYPE_SERVICE = 5;
    public static final int TYPE_LOADING = 6;
    public static final int TYPE_SCHEDULE_HELP = 7;
    public static final int TYPE_LEAVE = 8;
    public static final int TYPE_HOT_INFORMATION = 9;
    public static final int TYPE_SPECIAL_ACTIVITY = 10;
    public static final int TYPE_OUTER_LINK = 11;

    /**
     * Message codes for myHandler; with FLG_MAIN_DOWNLOAD_PROCESS, arg1 is a percentage, or -100
     * to mean the download failed and the dialog should close.
     */
    public static final int FLG_MAIN_DOWNLOAD_PROCESS = 108;
    public static final int FLG_MAIN_DOWNLOAD_FINISHED = 109;

    boolean hideRightButton;
    String url;
    private String shareSnapshot;
    String title;
    int type;
    private long eventId;
    private long mid;
    private long mid_type;
    /**
     * Set when the user follows an http link or goes back in history; null means the page is still
     * the starting url, so title and share logic fall back to url.
     */
    String urlNew;
    String urlTitle;
    ProgressBar progressBar;
    WebView web_view;
     String path;
    TextView tv_progressvalue;
    ProgressBar progress;
    Dialog downloadProgress;
    /**
     * Overwritten from the Intent in initView; any value other than AppConstants.serverAppId,
     * including null when the extra is absent, sets fromOtherSchool.
     */
    private String sid = "0";
    boolean fromOtherSchool = false;//判断是否是非会员学校的公共lx
    boolean fromCircleShare = false;//老师圈转发分享
    private PopupWindow popup;
    private PopupWindow hotInfoPopup;
    private TextView tv_share;
    private String shareContent;
    /**
     * Becomes 1 once ACTION_HOMEWORK_CHANGED arrives and is never reset, after which Back closes
     * the screen instead of walking the web history.
     */
    private int backToWork = 0;
    /**
     * True while the chrome client shows a custom view; in landscape the title bar is hidden only
     * when this is false.
     */
    boolean isFull;
    private String moduleName;

    // what 0: page title received, what 6: loading progress
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Handling runs after super.dispatchMessage, so it happens whatever handleMessage
            // does. Any what other than 6 is treated as a page title in msg.obj; for TYPE_HELP and
            // TYPE_SCHEDULE_HELP the received title is ignored and the passed title is restored.
            super.dispatchMessage(msg);
            if (msg.what == 6) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(msg.arg1);
                progressBar.postInvalidate();
                // Because onProgressChanged never posts 0, the bar appears only once loading has
                // started and is hidden again at 100.
                if (msg.arg1 >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            } else if (type == TYPE_HELP || type == TYPE_SCHEDULE_HELP){
                updateSubTitleBar(title, -1, null);
            } else {
                String tempTitle = (String) msg.obj;
                // Kept as urlTitle so the share menu and checkAndGoBack can use the title of the
                // page on screen.
                urlTitle = tempTitle;
                if (type == TYPE_HOT_INFORMATION){
                    // Uses the page the user navigated to if there is one, so its info_type
                    // decides the share button.
                    String tempUrl = (null == urlNew) ? url : urlNew;
                    handleHotInformation(tempUrl, tempTitle);
                    return;
                }
                // The same three-way choice as in initView: no right button, no button for another
                // school's page unless it came from a circle share, otherwise the more button that
                // opens the share menu.
                if (hideRightButton) {
                    updateSubTitleBar(tempTitle, -1, null);
                } else if (fromOtherSchool && !fromCircleShare) {//非会员学校的公告只有在分享给老师圈是显示分享按钮，其余都需要不显示
                    updateSubTitleBar(tempTitle, -1, null);
                } else {
                    updateSubTitleBar(tempTitle, R.drawable.icon_more, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            moreOnClick();
                        }
                    });
                }
            }
        }
    };
    /**
     * Bounds the recursion in checkAndGoBack; reset at each Back press, so one press walks at most
     * 20 history entries.
     */
    private int goBackCount = 0;

    Handler myHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Runs on the main thread; the download thread posts here because only this thread may
            // touch the dialog's views.
            if (msg.what == FLG_MAIN_DOWNLOAD_PROCESS) {
                int value = msg.arg1;
                if (value == -100) {
                    if (downloadProgress != null && downloadProgress.isShowing()) {
                        downloadProgress.dismiss();
                    }
                } else {
                    progress.setProgress(value);
                    tv_progressvalue.setText(value + "%");
                }
            } else if (msg.what == FLG_MAIN_DOWNLOAD_FINISHED) {
                if (downloadProgress != null && downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
                 // msg.obj is the download path fixed when the download started.
                 FileUtils.openFile((String) msg.obj, WebViewActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Created before initView so that moreOnClick and checkAndGoBack find it once the title
        // bar and page are live.
        shareController = ShareHelper.getInstance(this);

        initView();
        // Registered here and unregistered in onDestroy; the two must stay paired so the local
        // broadcast manager drops its reference.
        registerReceiver();
    }

    private void initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_web_view, null);
        setContentView(view);

        Intent intent = getIntent();
        hideRightButton = intent.getBooleanExtra("hideRightButton", false);
        title = intent.getStringExtra("title");
        moduleName = intent.getStringExtra("moduleName");
        // Shown at once; page titles and the type-specific block at the end of this method may
        // replace it.
        updateSubTitleBar(title, -1, null);//先在这里显示一下，后面会根据返回的情况选择是否显示
        type = intent.getIntExtra("type", 0);
        eventId = intent.getLongExtra("eventId", 0);
        String htmlUrl = intent.getStringExtra("http");
        String html = intent.getStringExtra("html");
        url = intent.getStringExtra("url");
        shareSnapshot = intent.getStringExtra("shareSnapshot");
        shareContent = intent.getStringExtra("shareContent");
        fromCircleShare = intent.getBooleanExtra("fromCircleShare",false);
        //处理红点
        mid_type = getIntent().getLongExtra("mid_type", 0);
        mid = getIntent().getLongExtra("mid", 0);
        sid = getIntent().getStringExtra("sid");
        // Using serverAppId as the receiver means a missing sid extra (null) also counts as
        // another school.
        if (!AppConstants.serverAppId.equals(sid)) {
            fromOtherSchool = true;
        }
        // Zero means the extra was absent, so red dots are cleared only when an id was passed.
        if (mid_type != 0) {
            RedDotManager.getInstance().markSchoolByType(mid_type, 0);
        }
        if (mid != 0) {
            RedDotManager.getInstance().markSchoolRead(mid, 0);
        }
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        web_view = (WebView) findViewById(R.id.web_view);
        WebViewUtils.configureWebView(web_view);
        // Load precedence: asset page for TYPE_SERVER or TYPE_ALL_TIPS, then the url extra, then
        // the html extra through WebViewUtils.loadHtml, and last the "http" extra loaded as raw
        // HTML markup. Progress, page titles, downloads and file choosing only work in the url
        // branch, since only it installs the clients.
        if (type == TYPE_SERVER) {
            web_view.loadUrl("file:///android_asset/html/server.html");
            StatisticsManager.getInstance().report(11021);
        } else if (type == TYPE_ALL_TIPS) {
            web_view.loadUrl("file:///android_asset/html/calltips.html");
            StatisticsManager.getInstance().report(11020);
        } else if (!StringUtils.isEmpty(url)){

            if (type == TYPE_SPECIAL_ACTIVITY) {
                // Only a newer event is stored and announced. Example: stored id 5, eventId 7
                // stores 7 and sends ACTION_CHECK_SPA; opening event 7 again sends nothing.
                if (eventId > AccountManager.getInstance().getLastEventId()) {
                    AccountManager.getInstance().setLastEventId(eventId);
                    LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(new Intent("ACTION_CHECK_SPA"));
                }
            }

            // The title is cleared to an empty string until onReceivedTitle supplies the page's
            // own title.
            if (hideRightButton) {
                updateSubTitleBar("", -1, null);
            } else if (fromOtherSchool && !fromCircleShare) {//非会员学校的公告只有在分享给老师圈是显示分享按钮，其余都需要不显示
                updateSubTitleBar("", -1, null);
            } else {
                updateSubTitleBar("", R.drawable.icon_more, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        moreOnClick();
                    }
                });
            }

            WebViewUtils.configureViewport(web_view);
            web_view.loadUrl(url);
            // The bridge object is created once and exposed to pages under the name "WebView";
            // updateJsBridge later decides per link whether a page keeps it.
            jsInterface = new WebJsInterface(this);
            web_view.addJavascriptInterface(jsInterface,"WebView");
            // An info_type in the starting url can set the title bar and share button before the
            // page finishes loading.
            handleHotInformation(url, null);

            final RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_loading);
            layout.setVisibility(View.GONE);
            web_view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(url.contains("tel:")){
                        // The number starts after the last "/" or after the last "tel:", whichever
                        // is later. Example: "tel:12345" gives max(0, 4) = 4, so the number is
                        // "12345".
                        Uri uri = Uri.parse("tel:" + url.substring(Math.max(url.lastIndexOf("/")+1, url.lastIndexOf("tel:")+4)));
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    } else {
                        // Returning true here and below means the WebView itself never navigates:
                        // empty urls and non-http schemes are dropped, and http links are loaded
                        // by this code.
                        if (StringUtils.isEmpty(url)) {
                            return true;
                        }
                        if (url.toLowerCase().startsWith("http")) {
                            // The bridge decision is made for the new link before it loads, and
                            // urlNew is updated so title and share follow the new page.
                            updateJsBridge(url);
                            view.loadUrl(url);
                            urlNew = url;
                            handleHotInformation(url, null);
                        }
                    }
                    return true;
                }
                @Override
                public void onLoadResource(WebView view, String url) {
                    layout.setVisibility(View.GONE);
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    layout.setVisibility(View.GONE);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Any load error replaces the page area with the network or server error tip.
                    showTipsView(getString(R.string.network_or_server_error));
                }
            });

            ImageView img = (ImageView) findViewById(R.id.sub_title_bar_img_left);
            // In url mode the left title image uses the close drawable.
            img.setBackgroundResource(R.drawable.btn_close);
            setWebChromeClient();
            web_view.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                            String mimetype, long contentLength) {
                    // Every download the page starts goes to showDownloadProgress, which takes the
                    // file name from Content-Disposition.
                    showDownloadProgress(url, contentDisposition);
                }
            });
        } else if (!StringUtils.isEmpty(html)){
            WebViewUtils.loadHtml(WebViewActivity.this, web_view, html, title, null);
        } else {
            try {
                web_view.loadDataWithBaseURL("", htmlUrl, "text/html", "utf-8", "");
            } catch (Exception e){
                LogUtils.error("Exception", e.toString());
            }
        }

        // Runs after the load branch, so these types always end with the passed title, overriding
        // the empty title set in the url branch.
        if (type == TYPE_HELP || type == TYPE_INTRODUCTION || type == TYPE_SERVICE || type == TYPE_SCHEDULE_HELP || type == TYPE_HOT_INFORMATION) {
            updateSubTitleBar(title, -1, null);
            if (type == TYPE_HOT_INFORMATION) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (type == TYPE_LEAVE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            updateSubTitleBar(title, -1, null);
            // Set after loading starts, so later title messages never add the more button for this
            // type.
            hideRightButton = true;
            long cid = getIntent().getLongExtra("cid", 0);
            // Shadows the field mid but reads the same extra.
            long mid = getIntent().getLongExtra("mid", 0);
            long tid = getIntent().getLongExtra("tid", 0);
            if (mid == 30L){
               RedDotManager.getInstance().markClassLast(mid, cid, tid);
            }
            AppNotificationManager.getInstance().cancelByType(7);
        }
    }

    private void setWebChromeClient() {
        web_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
                // The title is posted with what 0 so handler applies it on the main thread.
                handler.sendMessage(handler.obtainMessage(0, titles));
            }

            @Override
            public void onShowCustomView(
                    View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                WebViewUtils.showCustomView(web_view, WebViewActivity.this, view, callback);
                // isFull is set after WebViewUtils.showCustomView, before any rotation it causes
                // is seen by onConfigurationChanged.
                isFull = true;
            }


            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                WebViewUtils.hideCustomView(false,web_view, WebViewActivity.this);
                isFull = false;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The permission decision is left to WebViewUtils.askLocation, which receives the
                // callback the page is waiting on.
                WebViewUtils.askLocation(WebViewActivity.this, origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress > 0) {
                    // arg1 carries the percentage; what 6 selects the progress path in handler.
                    handler.sendMessage(handler.obtainMessage(6, newProgress, 0, null));
                }
            }

            // For Android 5.0
            @Override
            @TargetApi(21)
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app will answer filePath later;
                // onActivityResult answers it once, with null on cancel.
                WebViewActivity.this.openImageChoose5(filePath);
                return true;
            }

            // These overloads are not declared in WebChromeClient; they match the signatures that
            // pre-5.0 WebViews look up, and all route to openImageChoose.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                WebViewActivity.this.openImageChoose(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                WebViewActivity.this.openImageChoose(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                WebViewActivity.this.openImageChoose(uploadMsg);
            }
        });
    }

    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> filePathCallback;

    final void openImageChoose5(ValueCallback<Uri[]> filePathCallback) {
        // Stores the callback and opens the gallery picker with request code 0, which
        // onActivityResult checks; uploadMsg is checked there before filePathCallback.
        this.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 0);
    }

    final void openImageChoose(ValueCallback<Uri> uploadMsg) {
        this.uploadMsg = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 0);
    }

    private ShareHelper shareController;
    final void moreOnClick() {
        // hotInfoType "2" shares with the WebView attached, "1" or null shares without it, and any
        // other value leaves the previous setWebShare choice in place.
        shareController.setShareType(type);
        shareController.setWebEnabled(true);
        final UMImage thumb = new UMImage(this, AppConstants.defaultIconRes);

        if (hotInfoType != null) {
            if (hotInfoType.equals("1")) {
                shareController.setWebShare(false, null);
            } else if (hotInfoType.equals("2")) {
                shareController.setWebShare(true, web_view);
            }
        } else {
            shareController.setWebShare(false, null);
        }

        String tempTile;
        String tempContent;
        // A navigated page shares its own title and url; otherwise the shareContent extra becomes
        // the title with the starting url; otherwise the page title is used. Example: urlNew null
        // and shareContent "abc" give title "abc" and content url.
        if (!StringUtils.isEmpty(urlNew)){
            tempTile = urlTitle;
            tempContent = urlNew;
        } else if (!StringUtils.isEmpty(shareContent)){
            tempTile = shareContent;
            tempContent = url;
        } else {
            tempTile = urlTitle;
            tempContent = url;
        }
        String tempSnapShot = shareSnapshot;
        UMImage tempThumb = thumb;

        // A fixed label is used for circle shares; otherwise the moduleName extra, which may be
        // null.
        String tempTargetTitle = fromCircleShare ? "师生圈" : moduleName;

        shareController.share(tempTargetTitle, tempTile, tempContent, tempThumb);
        shareController.setSnapshot(tempSnapShot);
        shareController.show();
        shareController.attachWebView(web_view);
    }


    private String hotInfoType;
    final void handleHotInformation(String url, String title){
        // Reads info_type from the url's query: "0" shows the title without a button, "1" or "2"
        // show it with the more button unless fromOtherSchool, in which case the title bar is left
        // alone. hotInfoType is overwritten on every call, even with null, and moreOnClick reads
        // it. Example: "...?info_type=2" stores "2" and shows the button, and sharing then
        // attaches the WebView.
        String tempTitle = title == null ? this.title : title;
        hotInfoType = Uri.parse(url).getQueryParameter("info_type");
        if (hotInfoType != null) {
            if (hotInfoType.equals("0")) {
                updateSubTitleBar(tempTitle, -1, null);
            } else if (hotInfoType.equals("1") || hotInfoType.equals("2")){
                //非会员学校的不显示分享按钮
                if (!fromOtherSchool) {
                    updateSubTitleBar(tempTitle, R.drawable.icon_more, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            moreOnClick();
                        }
                    });
                }
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onResume() {
        // Pauses and resumes the WebView with the activity; the version check guards the API level
        // of these calls.
        if (web_view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                web_view.onResume();
            }
        }
        super.onResume();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onPause() {
        if (web_view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                web_view.onPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (web_view != null) {
            // The WebView is hidden before it is destroyed, and the receiver is removed before
            // super.onDestroy.
            web_view.setVisibility(View.GONE);
            web_view.destroy();
        }
        unregisterReceiver();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        goBackCount = 0;
        if (web_view != null) {
            // After ACTION_HOMEWORK_CHANGED the screen closes without walking the history.
            if (backToWork == 1) {
                finish();
            } else if (checkAndGoBack()) {//webview 回退
                return;
            }
        }

        super.onBackPressed();
    }

    private WebJsInterface jsInterface;

    /** Only pages on the host of the url passed in get the JavaScript bridge. */
    final void updateJsBridge(String link) {
        // Does nothing outside url mode, where jsInterface stays null; the starting url is passed
        // as the reference for the new link.
        if (jsInterface != null) WebViewUtils.updateJsBridge(web_view, jsInterface, url, link);
    }

    private boolean  checkAndGoBack() {
        // Reads the previous entry first so urlTitle and urlNew describe the page being returned
        // to. When ShareHelper.enabled is set, shareController.onWebBack handles the step instead
        // of goBack. An entry with an empty title is skipped by recursing. Example: history A, B
        // with no title, C current: Back goes to B, finds the title empty and goes on to A.
        // Returning false lets the default Back run.
        if (++goBackCount > 20) return false;
        if (web_view.canGoBack()) {
            WebBackForwardList webBackForwardList = web_view.copyBackForwardList();
            int currentIndex = webBackForwardList.getCurrentIndex();
            urlTitle = webBackForwardList.getItemAtIndex(currentIndex-1).getTitle();
            urlNew = webBackForwardList.getItemAtIndex(currentIndex-1).getUrl();
            updateJsBridge(urlNew);
            if (shareController != null && ShareHelper.enabled){
                shareController.onWebBack();
            } else {
                web_view.goBack();
                if (!StringUtils.isEmpty(urlNew)) {
                    handleHotInformation(urlNew, urlTitle);
                }
                // At the first history entry urlNew is cleared so title and share fall back to the
                // starting url.
                if (!web_view.canGoBack()){//已无法再回退，清空用于更新标题的urlNew
                    urlNew = null;
                }
                if(TextUtils.isEmpty(urlTitle)) {
                    return checkAndGoBack();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns on fullscreen and hides the title bar unless a custom view is showing;
        // portrait turns fullscreen off and always shows the title bar.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WebViewUtils.enableFullscreen(this);
            View rl_title_parent = findViewById(R.id.rl_title_parent);
            if (!isFull && rl_title_parent != null){
                rl_title_parent.setVisibility(View.GONE);
            }
        }else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WebViewUtils.disableFullscreen(this);
            View rl_title_parent = findViewById(R.id.rl_title_parent);
            if (rl_title_parent != null){
                rl_title_parent.setVisibility(View.VISIBLE);
            }
        }
    }

    final void showDownloadProgress(final String fileUrl, String contentDisposition) {
        // The name is the text after the last "=", with quotes removed, trimmed, and cut after the
        // last "/" or "\". Example: filename="dir/report.pdf" gives "report.pdf". An empty name,
        // ".", "..", or an empty url ends the method with no dialog.
        String fileName = contentDisposition.substring(contentDisposition.lastIndexOf("=") + 1, contentDisposition.length());
        fileName = fileName.replace("\"", "").trim();
        fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (StringUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) return;
        if (StringUtils.isEmpty(fileUrl)) return;
        downloadProgress = new Dialog(this, R.style.defined_dialog);
        downloadProgress.setContentView(R.layout.download_apk);
        tv_progressvalue = (TextView) downloadProgress.findViewById(R.id.tv_progressvalue);
        progress = (ProgressBar) downloadProgress.findViewById(R.id.progress);
        // Not cancelable, so the dialog closes only through myHandler's failure or finished
        // messages.
        downloadProgress.setCancelable(false);
        downloadProgress.show();
        path = FileUtils.getDownloadPath(fileName);
        // Downloads on a new thread; every UI change goes through myHandler.
        new Thread(new Runnable() {

            public void run() {
                try {

                    URL url = new URL(fileUrl);
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(path);
                    } catch (Exception e){
                        LogUtils.error("Exception", e.toString());
                        Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_PROCESS, -100, -1).sendToTarget();
                        return;
                    }
                    int count = 0;
                    byte buf[] = new byte[1024];
                    do {
                        int numRead = is.read(buf);
                        count += numRead;
                        // Percent of bytes read so far: 512 of 2048 bytes gives 25.
                        int progress = (int) (((float) count / length) * 100);
                        Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_PROCESS,
                                progress, -1).sendToTarget();
                        // A read that returns no bytes marks the end: the finished message is sent
                        // and the loop stops.
                        if (numRead <= 0) {
                            Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_FINISHED, path).sendToTarget();
                            break;
                        }
                        fos.write(buf, 0, numRead);
                    } while (true);
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    LogUtils.error("Exception", e.toString());
                    Message.obtain(myHandler, FLG_MAIN_DOWNLOAD_PROCESS, -100, -1).sendToTarget();
                }
            }

        }).start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library sees every result first, whatever its request code; only code 0 comes
        // from the image picker.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0) return;
        // The waiting callback is always answered, with null on cancel or missing data, and then
        // cleared so the next request starts fresh.
        if (null != uploadMsg) {
            if (resultCode == RESULT_OK && data != null) {
                Uri result = data.getData();
                uploadMsg.onReceiveValue(result);
            } else
                uploadMsg.onReceiveValue(null);
            uploadMsg = null;
        }else if (null != filePathCallback){
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri result = data.getData();
                filePathCallback.onReceiveValue(new Uri[]{result});
            } else
                filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_HOMEWORK_CHANGED");
        receiver = new WebViewReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }

    private WebViewReceiver receiver;

    /**
     * Reacts only to ACTION_HOMEWORK_CHANGED, by setting backToWork so the next Back closes the
     * screen.
     */
    private class WebViewReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.isEmpty(action)) return;
            if ("ACTION_HOMEWORK_CHANGED".equals(action)) {
                backToWork = 1;
            }
        }

    }
}
