/*
 * Shows one education news item: it reads the title, news id and optional "mid" from the launching
 * intent, marks the item as read, then asks the shared EduinController for the detail, with a
 * NewsDetailCallback bound to this activity. showNews fills the header text views and hands the
 * HTML body to a WebView. The WebView is paused and resumed together with the activity and is torn
 * down in onDestroy. initViews must run before loadNews, because loadNews shows the loading layout
 * that initViews looks up.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 教育资讯 ： 查看资讯详情页
 */
public class EduinNewsDetailActivity extends BaseActivity {


    RelativeLayout loadingLayout;
    NewsEntity news;
    /**
     * Created with a reference to this activity when the instance is constructed, before onCreate
     * runs.
     */
    Handler handler = new NewsDetailHandler(this);
    private EduinController dataController;
    private TextView titleView;
    private TextView timeView;
    private TextView nameView;
    private TextView seeView;
    private TextView replyView;
    private WebView contentWebView;

    /**
     * Read from the "newsId" extra and defaults to 0 when the extra is absent; the same value
     * drives the read marks, the detail request and the WebView load.
     */
    private long newsId;
    private ReadRecordManager newsReadReporter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        dataController = EduinController.getInstance();
        newsReadReporter = new ReadRecordManager();
        // Must run before loadNews: it sets newsId and finds loadingLayout, and loadNews uses
        // both.
        initViews();
        loadNews();
    }

    private void initViews() {

        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_eduin_news_detail, null));

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        newsId = intent.getLongExtra("newsId", 0);
        // A mid of 0 or less skips the red-dot update below, but markRead at the end of this
        // method is still called with it.
        long mid = getIntent().getLongExtra("mid", 0);
        if (mid > 0)
            RedDotManager.getInstance().markSchoolRead(mid, newsId);

        updateSubTitleBar(title, -1, null);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        seeView = (TextView) findViewById(R.id.tv_see);
        // The view count and reply views are hidden up front, and nothing else in this class
        // changes their visibility.
        seeView.setVisibility(View.INVISIBLE);
        titleView = (TextView) findViewById(R.id.tv_title);
        timeView = (TextView) findViewById(R.id.tv_time);
        nameView = (TextView) findViewById(R.id.tv_name);
        contentWebView = (WebView) findViewById(R.id.tv_content);
        replyView = (TextView) findViewById(R.id.tv_reply);
        replyView.setVisibility(View.GONE);
        TextView copyView = (TextView) findViewById(R.id.tv_copy);
        copyView.setOnClickListener(new CopyContentClickListener(this));
        StatisticsManager.getInstance().report(3002, title);

        newsReadReporter.markRead(mid, newsId);
    }

    /**
     * A null entity is ignored, so the views keep whatever text they had.
     */
    final void showNews(NewsEntity news) {

        if (news != null) {
            titleView.setText(news.title);
            nameView.setText("发布者:" + news.name);
            // updatetime is in seconds and the formatter takes milliseconds, so 1500000000 becomes
            // 1500000000000; the long literal keeps the product from overflowing int.
            timeView.setText(DateUtils.formatTimeForDisplay(news.updatetime * 1000L));
            // The numeric id is turned into a string by concatenation, for example 42 becomes
            // "42".
            WebViewUtils.loadHtml(this, contentWebView, news.message, newsId + "", news.pics);
        }
    }

    private void loadNews() {
        loadingLayout.setVisibility(View.VISIBLE);
        dataController.loadNewsDetail(newsId, new NewsDetailCallback(this));
    }

    @Override
    protected void onResume() {

        // HONEYCOMB is API level 11, so this is the same version gate onPause writes as the
        // literal 11.
        if (contentWebView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            contentWebView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {

        if (contentWebView != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                contentWebView.onPause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Hides the WebView and clears its in-memory cache before destroy(); the false argument
        // leaves the disk cache files in place.
        if (contentWebView != null) {
            contentWebView.setVisibility(View.GONE);
            contentWebView.clearCache(false);
            contentWebView.destroy();
        }
        // Drops this activity's reference to the shared controller singleton.
        dataController = null;
        super.onDestroy();
    }

}
