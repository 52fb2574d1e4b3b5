/*
 * Shows one headline article. onCreate takes the school id from the "sid" extra, falling back to
 * AppConstants.serverAppId when it is empty, and builds the views. It then shows the loading
 * overlay and asks NewsController for the article with a HeadlineDetailCallback. showNews fills
 * the title, time, school name and WebView from a NewsEntity. loadingLayout, newsEntity and
 * handler are package-visible for the helper classes built with this activity.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.NewsController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class HeadlineDetailActivity extends BaseActivity {

    private WebView contentView;
    private TextView timeView;
    private TextView titleView;
    private TextView schoolNameView;
    RelativeLayout loadingLayout;
    private NewsController newsController;

    NewsEntity newsEntity;
    Handler handler = new HeadlineDetailHandler(this);

    private String schoolId;
    private long newsId;

    private String schoolName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        schoolId = intent.getStringExtra("sid");
        schoolName = intent.getStringExtra("schoolname");
        // An empty sid extra falls back to the app's own server id before the request is built.
        if (StringUtils.isEmpty(schoolId)) {
            schoolId = AppConstants.serverAppId;
        }
        newsController = new NewsController();
        initViews();
        loadNews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_headline_detail, null);
        setContentView(contentView);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing newsId extra gives 0. The same value is the request key and, as a string, the
        // id passed to WebViewUtils.
        newsId = intent.getLongExtra("newsId", 0);
        updateSubTitleBar(title, -1, null);

        loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
        titleView = (TextView)this.findViewById(R.id.tv_title);
        timeView = (TextView)this.findViewById(R.id.tv_time);
        this.contentView = (WebView)this.findViewById(R.id.tv_content);

        TextView copyView = (TextView)findViewById(R.id.tv_copy);
        copyView.setOnClickListener(new HeadlineCopyListener(this));

        schoolNameView = (TextView)this.findViewById(R.id.tv_school_name);

        StatisticsManager.getInstance().report(3002, title);
    }

    /**
     * Skips a null entity. The 1000L factor treats updatetime as seconds and turns it into
     * milliseconds in long arithmetic, so 1500000000 becomes 1500000000000 without int overflow.
     */
    final void showNews(NewsEntity newsEntity) {
        if(newsEntity != null) {
            titleView.setText(newsEntity.title);
            timeView.setText(DateUtils.formatTime(newsEntity.updatetime * 1000L));
            schoolNameView.setText(schoolName);
            WebViewUtils.loadHtml(this, contentView, newsEntity.message, "" + newsId, newsEntity.pics);
        }
    }

    private void loadNews() {
        loadingLayout.setVisibility(View.VISIBLE);
        newsController.headNewsDetailFromSid(schoolId, newsId, new HeadlineDetailCallback(this));
    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause were added in API level 11, so older versions skip the
        // call.
        if (contentView != null && android.os.Build.VERSION.SDK_INT >= 11) {
            contentView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Same API level 11 guard as in onResume.
        if (contentView != null && android.os.Build.VERSION.SDK_INT >= 11) {
            contentView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(contentView != null) {
            // The WebView is hidden, its memory cache is cleared (false leaves disk files) and it
            // is destroyed before super.onDestroy.
            contentView.setVisibility(View.GONE);
            contentView.clearCache(false);
            contentView.destroy();
        }
        newsController = null;
        super.onDestroy();
    }

}
