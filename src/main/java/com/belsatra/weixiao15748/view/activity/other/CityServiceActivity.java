/*
 * Shows a web page named by the "url" extra and lets the user share, copy or open in a browser the
 * page currently reached. Every in-page navigation goes through handleUrl, which loads it and
 * records it in urlNew; a back press walks the history and sets urlNew and urlTitle to the page it
 * lands on. The popup actions use urlNew when it is set and otherwise fall back to the original
 * url. A WebChromeClient reports loading progress through the handler, answers geolocation prompts
 * with a dialog, turns page file choosers into an image pick, and puts the page title into the
 * title bar. Custom-view fullscreen state in isFull decides whether a rotation to landscape hides
 * the title bar.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.circle.CirclePostActivity;

/**
 * 本地服务跳转页面
 */
public class CityServiceActivity extends BaseActivity {
    PopupWindow popup;
    WebView web_view;
    TextView tv_share;
    private String title;
    /**
     * Last URL reached inside the page. It is null or empty while the user is still on the first
     * page.
     */
    String urlNew;
    String urlTitle;
    String url;
    ProgressBar progressBar;
    /**
     * True while the page shows a custom (fullscreen) view. In landscape the title bar is then
     * left alone.
     */
    boolean isFull;

    private View.OnClickListener popupListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_share:// 分享
                    Intent intent = new Intent(CityServiceActivity.this, CirclePostActivity.class);
                    // Falls back to the URL passed in when no in-page navigation has been
                    // recorded.
                    if (!StringUtils.isEmpty(urlNew)) {
                        // The page title is sent as share content only with an in-page URL.
                        // tv_share is set up in moreOnClick, so its text here is "分享到" plus the
                        // circle name.
                        intent.putExtra("shareContent", urlTitle);
                        intent.putExtra("url", urlNew);
                    } else {
                        intent.putExtra("url", url);
                    }
                    intent.putExtra("title", tv_share.getText().toString());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case R.id.ll_copy:
                    if (!StringUtils.isEmpty(urlNew)) {
                        setClipboard(urlNew);
                    } else {
                        setClipboard(url);
                    }
                    ToastUtils.showCustomText("已复制");
                    break;
                case R.id.ll_open:
                    if (!StringUtils.isEmpty(urlNew)) {
                        Uri uri = Uri.parse(urlNew);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } else {
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }
                    break;
            }
            // Every popup action closes the popup, including ids that match no case.
            popup.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_web_view, null);
        setContentView(view);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        web_view = (WebView) findViewById(R.id.web_view);
        WebViewUtils.configureWebView(web_view);
        web_view.getSettings().setUseWideViewPort(true); //设置html中meta标签渲染
        web_view.getSettings().setLoadWithOverviewMode(true);
        // Starts with the title from the intent; onReceivedTitle later swaps in the page's own
        // title.
        updateSubTitleBar(title,  -1, null);
        web_view.loadUrl(url);

        final RelativeLayout layout=(RelativeLayout)findViewById(R.id.rl_loading);
        // The loading overlay is hidden at once and again on every resource load and page finish,
        // so it never stays visible.
        layout.setVisibility(View.GONE);
        web_view.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handleUrl(view, url);
                // Returning true stops the WebView from navigating by itself, so every link goes
                // through handleUrl and gets recorded in urlNew.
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


        });
        ImageView img = (ImageView) findViewById(R.id.sub_title_bar_img_left);
        img.setBackgroundResource(R.drawable.btn_close);
        setWebChromeClient();

    }

    private void setWebChromeClient() {
       WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                WebViewUtils.showCustomView(web_view, CityServiceActivity.this, view, callback);
                isFull = true;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                WebViewUtils.hideCustomView(false, web_view, CityServiceActivity.this);
                isFull = false;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress values above 0 go to the handler as arg1, which updates the bar on the
                // handler's thread.
                if (newProgress > 0) {
                    handler.sendMessage(handler.obtainMessage(0, newProgress, 0, null));
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(CityServiceActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retain is false, so the choice is not remembered and the same
                                // origin is asked again next time. Cancelling the dialog counts as
                                // a refusal.
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
            }

            // These overloads are not declared by the public WebChromeClient API and carry no
            // @Override. Every variant starts the same image pick and ignores the accept and
            // capture hints.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String accept, String capture) {
                openImageChoose(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String accept) {
                openImageChoose(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openImageChoose(uploadMsg);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {//这里会获取到Title
                    super.onReceivedTitle(view, title);
                    updateSubTitleBar(title,  -1, null);
            }
        };
        web_view.setWebChromeClient(webChromeClient);

    }

    final void handleUrl(WebView view, String url) {

        // A URL that contains "tel:" anywhere opens the dialer and is not recorded. Any other URL
        // is loaded in this WebView and becomes urlNew.
        int index = url.indexOf("tel:");
        if (index < 0) {
            view.loadUrl(url);
            urlNew = url;
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    private ValueCallback<Uri> uploadMsg;

    Handler handler = new Handler() {

        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(msg.arg1);
            progressBar.postInvalidate();
            // The bar is shown for every update and hidden only once progress reaches 100, so a
            // load stopped at 60 keeps it visible.
            if (msg.arg1 >= 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

    };

    final void openImageChoose(ValueCallback<Uri> valueCallback) {
        // Saved so onActivityResult can hand the picked image back to the page.
        uploadMsg = valueCallback;
        Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted. A cancelled pick passes null so that the page's chooser
        // still completes.
        if (uploadMsg != null) {
            if (resultCode == RESULT_OK) {
                Uri result = data.getData();
                uploadMsg.onReceiveValue(result);
            } else {
                uploadMsg.onReceiveValue(null);
            }
        }
    }

    private void moreOnClick() {
        if(popup==null){
            View view = LayoutInflater.from(this).inflate(R.layout.layout_web_view_popup, null);
            // The focusable popup is built once and reused. The empty background drawable lets an
            // outside touch dismiss it.
            popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置PopupWindow可触摸
            popup.setTouchable(true);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            tv_share = (TextView) view.findViewById(R.id.tv_share);
            String name = UserSession.getInstance().getCircleName();
            if (StringUtils.isEmpty(name)) {
                name = "师生圈";
            }
            tv_share.setText("分享到"+name);
            view.findViewById(R.id.ll_share).setOnClickListener(popupListener);
            view.findViewById(R.id.ll_copy).setOnClickListener(popupListener);
            view.findViewById(R.id.ll_open).setOnClickListener(popupListener);
        }

        RelativeLayout  more = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
        popup.showAsDropDown(more);
    }

    @Override
    protected void onResume() {
        // Pausing and resuming the WebView follows the activity lifecycle on API 11 and above.
        if (web_view!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            web_view.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (web_view!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            web_view.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (web_view != null) {
            // The WebView is hidden and destroyed before super.onDestroy.
            web_view.setVisibility(View.GONE);
            web_view.destroy();
        }
        super.onDestroy();
    }

    private int goBackCount = 0;

    @Override
    public void onBackPressed() {
        // The step counter restarts with each back press, so every press gets its own limit of 20.
        goBackCount = 0;
        if (web_view != null && checkAndGoBack()) {

        } else {
            super.onBackPressed();
        }
    }

    /**
     * 后退到上一个有标题的页面，跳过无标题的页面（如重定向页面），
     * 最多尝试20次
     */
    private boolean checkAndGoBack() {
        // Gives up after 20 recursive steps and returns false. The activity's default back
        // handling then runs even if some pages were already left.
        ++goBackCount;
        if (goBackCount > 20) {
            return false;
        }

        boolean result = false;
        if (web_view.canGoBack()) {
            WebBackForwardList webBackForwardList = web_view.copyBackForwardList();
            int index = webBackForwardList.getCurrentIndex();
            // The entry just before the current one is read before goBack, so urlTitle and urlNew
            // describe the page being returned to.
            urlTitle = webBackForwardList.getItemAtIndex(index - 1).getTitle();
            urlNew = webBackForwardList.getItemAtIndex(index - 1).getUrl();
            web_view.goBack();
            if (web_view.canGoBack()) {
            } else {
                // Once no earlier page remains, urlNew is cleared so the popup actions fall back
                // to the original url.
                urlNew = null;
            }
            if (TextUtils.isEmpty(urlTitle)) {
                // Example with history [A titled, B untitled, C current]: step one goes back to B
                // and finds an empty title; step two goes back to A and returns true.
                result = checkAndGoBack();// recursively
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the title bar is hidden unless a custom view is showing. In portrait it is
        // always shown again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WebViewUtils.enableFullscreen(this);
            View rl = findViewById(R.id.rl_title_parent);
            if (!isFull && rl != null) {
                rl.setVisibility(View.GONE);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WebViewUtils.disableFullscreen(this);
            View rl = findViewById(R.id.rl_title_parent);
            if(rl!=null){
                rl.setVisibility(View.VISIBLE);
            }
        }
    }
}
