/*
 * Opens the share panel for the current forum post. It builds the share link from forumsId,
 * choosing the test or production host by AppConstants.isTestServer. It then fills the share
 * helper and shows it anchored on the loading layout.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.umeng.socialize.media.UMImage;

class ShareClickListener implements View.OnClickListener {

    final ClassForumDetailActivity activity;

    ShareClickListener(ClassForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareUrl = AppConstants.isTestServer ?
            "https://test.campus.example/open/index.php/WebView/News2Share/info?wx_news_type=2&tid="
                + activity.forumsId : "http://www.campus.example/open/index.php/WebView/News2Share/info?wx_news_type=2&tid=" + activity.forumsId;
        // Collect is hidden, so only share platforms appear.
        activity.shareHelper.setExtraAction(false, null);
        activity.shareHelper.initPlatforms();
        UMImage img = new UMImage(activity, AppConstants.defaultIconRes);
        // The heading falls back to the subject when the title is empty; the subject is also the
        // body text, and the image is the app's default icon.
        activity.shareHelper.setShareContent(StringUtils.isEmpty(activity.title) ? activity.subject : activity.title, activity.subject,
            shareUrl, img);

        // The share title is always the subject, whatever the heading above.
        activity.shareHelper.setShareTitle(activity.subject);
        activity.shareHelper.show(activity.loadingLayout);
    }
}
