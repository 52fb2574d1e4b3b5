/*
 * Builds and shows the share panel for the current news item. It picks the share URL on the test
 * or production server, appending newsId as tid, hides the panel's extra action, then sets the
 * platforms, content, title and default icon before showing it.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.umeng.socialize.media.UMImage;

/**
 * 分享点击类
 */
class NewsDetailShareClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsDetailShareClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        String shareUrl;
        // Both URL forms keep wx_news_type=1 and the tid suffix; isTestServer only switches the
        // scheme and host.
        if (AppConstants.isTestServer) {
            shareUrl = "https://test.news-portal.example/open/index.php/WebView/News2Share/info?wx_news_type=1&tid=" + this.activity.newsId;
        } else {
            shareUrl = "http://www.news-portal.example/open/index.php/WebView/News2Share/info?wx_news_type=1&tid=" + this.activity.newsId;
        }

        // The extra action button is hidden so the panel shows only sharing.
        this.activity.shareHelper.setExtraAction(false, null);

        this.activity.shareHelper.initPlatforms();
        UMImage image = new UMImage(this.activity, AppConstants.defaultIconRes);
        // newsEntity must already be set by the detail load, because its title is read here and on
        // the next line.
        this.activity.shareHelper.setShareContent(this.activity.moduleName, this.activity.newsEntity.title, shareUrl, image);
        this.activity.shareHelper.setShareTitle(this.activity.newsEntity.title);
        this.activity.shareHelper.show(this.activity.loadingLayout);
    }
}
